package eu.synotia.coolmathgames;

/**
 * custom_fields starts as an empty object, so it is never null unless replaced.
 */
public class Post {

    /**
	 * Gets the id of the post
	 */
    public int id;

    /**
	 * Gets the title value of the post
	 */
    public String title;

    /**
	 * Gets the title plain value of the post
	 */
    public String title_plain;

    /**
	 * Gets the custom field
	 */
    public CustomField custom_fields = new CustomField();
}
