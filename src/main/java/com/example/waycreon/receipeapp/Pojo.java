/*
 * Mutable record for one favorite recipe: four string fields set through setters. DatabaseHandler
 * stores it and rebuilds one per row it reads.
 */
package com.example.waycreon.receipeapp;

/**
 * One favorite recipe, as DatabaseHandler stores it.
 */
public class Pojo {

    /**
     * Key of a stored favorite. Adding the same id twice still leaves a single row, and removal
     * matches on it.
     */
    private String id;
    private String categoryName;
    private String imageurl;
    private String categoryDesc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }
}
