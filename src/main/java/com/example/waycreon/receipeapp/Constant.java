/*
 * Holds string constants only: endpoint URL prefixes for a recipe backend, and the field names
 * used with category and recipe data. Callers complete the prefixes by appending values to them.
 * Nothing here holds state, and every member apart from the serial version is a static final
 * String.
 */
package com.example.waycreon.receipeapp;

import java.io.Serializable;

public class Constant implements Serializable {

    /**
     * Fixed so that a serialized form stays compatible, since the class declares no instance
     * fields.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Used whole, while the image constant below ends in a slash and so serves as the base for a
     * relative image path.
     */
    public static final String ALL_CATEGORIES_URL = "http://recipes-backend.example/recipi_app/categories.php?do=All_Categories";
    public static final String ALL_CATEGORY_IMAGE_URL="http://recipes-backend.example/recipi_app/images/";
    public static final String CATEGORY_CID = "cid";
    public static final String CAT_ID = "cat_id";
    public static final String COUNTRY_ID = "country_id";
    public static final String CATEGORY_IMAGE_URL="category_image";
    public static final String CAT_NAME="cat_name";
    public static final String CAT_URL="cat_url";
    public static final String CAT_DESC="cat_description";
    public static final String CATEGORY_PACKAGE_NAME = "PackageName";
    public static final String COUNTRY_NAME = "country_name";

    /**
     * Ends in search=, so the search term is concatenated straight after it.
     */
    public static final String SEARCH_URL = "http://recipes-backend.example/recipi_app/filipino.php?do=SearchFilipin&search=";

    /**
     * Several recipe keys share their values with category keys; ALL_RECIPE_CAT_ID and CAT_ID are
     * both cat_id, and both country keys are country_id.
     */
    public static final String ALL_RECIPE_ARRAY_NAME = "Data";
    public static final String ALL_RECIPE_ID="recipi_id";
    public static final String ALL_RECIPE_CAT_ID = "cat_id";
    public static final String ALL_RECIPE_COUNTRY_ID= "country_id";
    public static final String ALL_RECIPE_NAME = "recipi_name";
    public static final String ALL_RECIPE_IMAGE = "image_url";
    public static final String ALL_RECIPE_DESC = "recipi_desc";

    /**
     * Like RECIPE_DETAILS below, ends with an open id parameter: appending 7 gives a URL ending in
     * cat_id=7.
     */
    public static final String CATEGORYWISE_RECIPES = "http://recipes-backend.example/recipi_app/filipino.php?do=FilipinRecipe&cat_id=";
    public static final String RECIPE_DETAILS = "http://recipes-backend.example/recipi_app/recipes.php?do=RecipeDetails&recipe_id=";
    public static final String ALL_RECIPE_DIRECTION = "directions";
    public static final String ALL_RECIPE_INGRIDIENT = "recipi_ingredients";
    public static final String ALL_RECIPE_IS_VEG = "is_veg";

    /**
     * FILTER_BOTH and FILTER_BOTH1 are joined around a category id and followed by a country id,
     * so FILTER_BOTH + 2 + FILTER_BOTH1 + 5 ends in cat_id=2&country_id=5.
     */
    public static final String FILTER_BOTH = "http://recipes-backend.example/recipi_app/filter.php?do=Category_both&cat_id=";
    public static final String FILTER_BOTH1 = "&country_id=";
    /**
     * The three FILTER_URL parts follow the same pattern with a radio_id between category and
     * country: category 3, radio 1 and country 2 give a URL ending in
     * cat_id=3&radio_id=1&country_id=2.
     */
    public static final String FILTER_URL = "http://recipes-backend.example/recipi_app/filipino.php?do=FilipinFilter&cat_id=";
    public static final String FILTER_URL1 = "&radio_id=";
    public static final String FILTER_URL2 = "&country_id=";
}
