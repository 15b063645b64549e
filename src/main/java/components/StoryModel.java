package components;

/**
 * One entry of the "storybook" list: the title its row shows and the text Next shows.
 */
public class StoryModel {
    public String title;
    public String text;
}
