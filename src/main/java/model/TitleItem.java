package model;

/**
 * One stored story title, as the list shows it.
 */
public class TitleItem {
    /**
     * Null when the stored row has no title.
     */
    public String title;
}
