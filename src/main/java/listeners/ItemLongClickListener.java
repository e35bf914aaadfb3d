package listeners;

/**
 * Marks what handles a long press on a title row.
 */
public interface ItemLongClickListener {
}
