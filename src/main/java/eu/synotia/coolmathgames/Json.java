package eu.synotia.coolmathgames;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level response. posts starts as an empty list, so a response without posts still counts zero
 * items.
 */
public class Json {

    /**
	 * Gets the status value of the response
	 */
    public String status;

    /**
	 * Gets the number of pages
	 */
    public int pages;

    /**
     * Gets the amount of items on the page
     */
    public int count;

    /**
     * Gets the total amount of items
     */
    public int count_total;

    /**
     * Gets the list of posts
     */
    public List<Post> posts = new ArrayList<>();

}
