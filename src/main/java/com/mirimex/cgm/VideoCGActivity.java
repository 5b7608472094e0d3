/*
 * Runs after the inherited onCreate, relying on it to fill listDataHeader, listDataChild,
 * expListView and childClickListener. It builds filtered copies of that data and swaps them into
 * the inherited list view's adapter and click listener. Positions in the filtered list differ from
 * the full list's, so each tap is translated back through the header text and row text before it
 * is delegated.
 */
package com.mirimex.cgm;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Video screen: the home list's "VIDEO:" rows under their topic headers. A tap is handed to the
 * home list's handler at the row's home position, so it opens the same link.
 */
public class VideoCGActivity extends MainCGActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<String> videoHeader = new ArrayList<String>();
        final HashMap<String, List<String>> videoChild = new HashMap<String, List<String>>();
        for (String header : listDataHeader) {
            List<String> videos = new ArrayList<String>();
            for (String row : listDataChild.get(header)) {
                if (row.startsWith("VIDEO:")) {
                    videos.add(row);
                }
            }
            // Headers with no video rows are dropped, which is why group positions here don't
            // match the home list's (the tests expect 11 of 13 to remain).
            if (!videos.isEmpty()) {
                videoHeader.add(header);
                videoChild.put(header, videos);
            }
        }
        expListView.setAdapter(new ExpandableList(this, videoHeader, videoChild));
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                String header = videoHeader.get(groupPosition);
                String row = videoChild.get(header).get(childPosition);
                // indexOf returns the first equal string, so a repeated header or row text maps a
                // tap to its first occurrence in the full data.
                return childClickListener.onChildClick(parent, v, listDataHeader.indexOf(header),
                        listDataChild.get(header).indexOf(row), id);
            }
        });
    }
}
