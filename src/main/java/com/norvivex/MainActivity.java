/*
 * Builds the main screen. It sets the toolbar as the action bar, links a drawer toggle to it,
 * fills the drawer list from DrawerMenu's title and icon arrays, and sends each row tap to
 * openScreen. openScreen uses one position to pick the DrawerItem constant, the title and the
 * icon, so the enum order and both arrays must line up index by index.
 */
package com.norvivex;

import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.norvivex.databinding.NavDrawerFooterBinding;
import com.norvivex.ui.drawer.DrawerManager;
import com.norvivex.ui.drawer.DrawerMenu;

/**
 * The main screen: a toolbar, the drawer menu with its footer, and the holder that the chosen
 * row's screen is put in. The program shows first.
 */
public class MainActivity extends AppCompatActivity {

    private DrawerLayout mDrawerLayout;
    private DrawerManager mDrawerManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.addDrawerListener(toggle);
        // Makes the toggle icon match whether the drawer is open right now.
        toggle.syncState();
        mDrawerManager = DrawerManager.getInstance(getSupportFragmentManager(), R.id.fragment_holder);

        // Titles are turned into strings first because ArrayAdapter shows each item's toString,
        // and a bare resource id would show as a number.
        String[] titles = new String[DrawerMenu.MENU_STRING_RES_ARRAY.length];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = getString(DrawerMenu.MENU_STRING_RES_ARRAY[i]);
        }
        ListView menu = findViewById(R.id.drawer_menu);
        // The footer comes after the rows, so row positions still run from 0 to length - 1 and
        // index the arrays directly. The false makes the footer unselectable, so tapping it does
        // not reach openScreen.
        menu.addFooterView(NavDrawerFooterBinding.inflate(getLayoutInflater()).getRoot(), null, false);
        menu.setAdapter(new ArrayAdapter<String>(this, R.layout.drawer_item, titles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The cast needs R.layout.drawer_item to be a bare TextView, which ArrayAdapter
                // also requires when it is given no text view id.
                TextView row = (TextView) super.getView(position, convertView, parent);
                // Puts the row's icon on the left; each 0 means no drawable on that side.
                row.setCompoundDrawablesWithIntrinsicBounds(DrawerMenu.MENU_ICON_RES[position], 0, 0, 0);
                return row;
            }
        });
        menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openScreen(position);
            }
        });
        // Runs only on a first start; after recreation the fragment manager restores the screen it
        // held.
        if (savedInstanceState == null) {
            openScreen(DrawerMenu.DrawerItem.PROGRAM.ordinal());
        }
    }

    private void openScreen(int position) {
        mDrawerManager.setFragment(DrawerMenu.DrawerItem.values()[position]);
        setTitle(DrawerMenu.MENU_STRING_RES_ARRAY[position]);
        mDrawerLayout.closeDrawer(GravityCompat.START);
    }
}
