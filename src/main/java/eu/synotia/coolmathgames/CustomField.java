package eu.synotia.coolmathgames;

import java.util.List;

/**
 * Each field holds the list of values for the matching custom field. GridAdapter reads only the
 * first entry of mabp_thumbnail_url, so that list must be non-empty for every post shown.
 */
public class CustomField {

    /**
     * Gets the custom_fields with the name "mabp_game_slug"
     */
    public List<String> mabp_game_slug;

    /**
     * Gets the custom_fields with the name "mabp_thumbnail_url"
     */
    public List<String> mabp_thumbnail_url;

    /**
     * Gets the custom_fields with the name "mabp_description"
     */
    public List<String> mabp_description;
	
	/**
	 * Gets the custom_fields with the name "mabp_width"
	 */
    public List<String> mabp_width;
	
	/**
	 * Gets the custom_fields with the name "mabp_height"
	 */
    public List<String> mabp_height;
	
	/**
	 * Gets the custom_fields with the name "mabp_game_tag"
	 */
	public List<String> mabp_game_tag;
	
	/**
	 * Gets the custom_fields with the name "mabp_swf_url"
	 */
	public List<String> mabp_swf_url;
	
	/**
	 * Gets the custom_fields with the name "mabp_game_type"
	 */
	public List<String> mabp_game_type;

	
}
