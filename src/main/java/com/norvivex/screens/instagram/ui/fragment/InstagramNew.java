/*
 * Holds one news entry's four strings, set once in the constructor and read directly by classes in
 * this package.
 */
package com.norvivex.screens.instagram.ui.fragment;

public class InstagramNew {
    String id;
    String urlImg;
    String text;
    String title;

    public InstagramNew(String id, String urlImg, String text, String title) {
        this.id = id;
        this.urlImg = urlImg;
        this.text = text;
        this.title = title;
    }
}
