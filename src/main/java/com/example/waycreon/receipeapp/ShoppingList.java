/*
 * Mutable record for one shopping list item, linked to a recipe by id. DatabaseShoppingList stores
 * it and builds one per row it returns.
 */
package com.example.waycreon.receipeapp;

/**
 * One shopping list item, tied to a recipe id, as DatabaseShoppingList stores it.
 */
public class ShoppingList {

    /**
     * Set by the store, not by callers: adding two identical items yields two rows with different
     * ids.
     */
    private String id;
    private String catid;
    /**
     * Items whose value here is "0" are left out of DatabaseShoppingList.getAllData but are still
     * returned by the recipe-id query.
     */
    private String shoplist_id;
    private String listName;
    private String listMeserment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getShoplist_id() {
        return shoplist_id;
    }

    public void setShoplist_id(String shoplist_id) {
        this.shoplist_id = shoplist_id;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public String getListMeserment() {
        return listMeserment;
    }

    public void setListMeserment(String listMeserment) {
        this.listMeserment = listMeserment;
    }
}
