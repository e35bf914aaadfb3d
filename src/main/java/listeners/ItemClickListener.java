package listeners;

/**
 * Marks what handles a tap on a title row.
 */
public interface ItemClickListener {
}
