package data;

/**
 * One story row of the story_content table.
 */
public class Story {
    public String title;
    public String content;
    /**
     * Text, matching the is_favorite TEXT column.
     */
    public String isFavorite;
}
