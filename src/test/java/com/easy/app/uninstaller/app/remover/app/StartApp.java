/*
 * Starts the main screen on the seeded device and prints its total, available and used storage,
 * the used percentage and the selection count. It then prints one line per app row with name,
 * version and size.
 */
package com.easy.app.uninstaller.app.remover.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import layouts.MainContentBinding;

/** The README's start: the app on the stand-in device, printing what the main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Device.seed();
        MainActivity main = Device.start();
        MainContentBinding content = main.getBinding().content;
        RecyclerView list = Device.list(main);
        System.out.println(content.totalText.getText() + "\n" + content.availableText.getText() + "\n"
                + content.usedText.getText() + "\nUsed: " + content.percentText.getText() + "\nSelected: "
                + content.countText.getText());
        // Only rows the list has laid out as child views are printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(((TextView) row.findViewById(R.id.app_name)).getText() + " | version "
                    + ((TextView) row.findViewById(R.id.app_version)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.app_size)).getText());
        }
    }
}
