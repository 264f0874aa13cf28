/*
 * Holds the drawer's label and icon resources in two arrays indexed in DrawerItem order.
 */
package com.norvivex.ui.drawer;

import com.norvivex.R;

public class DrawerMenu {

    public static final int[] MENU_STRING_RES_ARRAY = {R.string.program, R.string.my_program,
            R.string.social_media, R.string.games, R.string.location, R.string.about};

    public static final int[] MENU_ICON_RES = {R.drawable.ic_program, R.drawable.ic_lovely,
            R.drawable.ic_menu_social, R.drawable.games_icon,
            R.drawable.ic_location, R.drawable.ic_about_event};

    /**
     * Constant order matches both arrays, so ordinal() picks the label and the icon; all three
     * must stay in step.
     */
    public enum DrawerItem {
        PROGRAM, FAVORITES, SOCIAL_MEDIA, GAMES, LOCATION, ABOUT;
    }

}
