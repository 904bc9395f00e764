/*
 * Walks through both stores on the Robolectric test application. It saves two favorite recipes and
 * prints their names and whether id 2 is a favorite. It then fills a shopping list for recipe 1,
 * removes one item, clears the rest, and prints the list after each step.
 */
package com.example.waycreon.receipeapp;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An example of the library in use, not a test: run it with mvn -q test -Dtest=Example.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseHandler favorites = new DatabaseHandler(context);
        for (String[] r : new String[][]{{"1", "Adobo"}, {"2", "Sinigang"}}) {
            Pojo recipe = new Pojo();
            recipe.setId(r[0]);
            recipe.setCategoryName(r[1]);
            recipe.setCategoryDesc(r[1] + ", a Filipino classic");
            // The image address is the shared prefix plus the id and ".jpg", so for id 1 it ends
            // in 1.jpg.
            recipe.setImageurl(Constant.ALL_CATEGORY_IMAGE_URL + r[0] + ".jpg");
            favorites.AddtoFavorite(recipe);
        }
        StringBuilder names = new StringBuilder();
        for (Pojo recipe : favorites.getAllData()) {
            // A space goes before each name, so the line reads "Favourites: Adobo Sinigang".
            names.append(' ').append(recipe.getCategoryName());
        }
        System.out.println("Favourites:" + names);
        System.out.println("Recipe 2 is a favourite: " + favorites.getAllDataFav().containsKey("2"));

        DatabaseShoppingList shopping = new DatabaseShoppingList(context);
        for (String[] i : new String[][]{{"chicken", "1 kg"}, {"vinegar", "1/2 cup"}, {"garlic", "6 cloves"}}) {
            ShoppingList item = new ShoppingList();
            item.setCatid("1");
            // All items use shoplist_id "1". A "0" here would hide them from getAllData and so
            // from describe.
            item.setShoplist_id("1");
            item.setListName(i[0]);
            item.setListMeserment(i[1]);
            shopping.AddtoFavorite(item);
        }
        System.out.println("Shopping list: " + describe(shopping));
        // Index 1 is vinegar because getAllData keeps insertion order, and removal then goes by
        // its name.
        shopping.RemoveShoplist(shopping.getAllData().get(1));
        System.out.println("After removing vinegar: " + describe(shopping));
        shopping.RemoveAllData();
        System.out.println("After clearing: " + describe(shopping));
    }

    private static String describe(DatabaseShoppingList shopping) {
        StringBuilder text = new StringBuilder();
        for (ShoppingList item : shopping.getAllData()) {
            text.append(item.getListName()).append(" (").append(item.getListMeserment()).append(") ");
        }
        // trim drops the space after the last item, and an empty list prints as an empty string.
        return text.toString().trim();
    }
}
