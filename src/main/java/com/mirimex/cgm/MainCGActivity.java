/*
 * Shows the home screen of a computer graphics tutorial: an expandable list of thirteen topic
 * groups, a bottom navigation bar, an options menu and an exit confirmation. onCreate first fills
 * listDataHeader and listDataChild through prepareListData, wraps them in an ExpandableList
 * adapter, and then installs two listeners: one keeps a single group open, the other maps each
 * (group, child) tap to either a PDF_Show screen or an external view of a web link. The intent
 * field is shared by the child-click listener, the options menu and the bottom navigation
 * listener, and each of them assigns it before starting an activity. Taps are resolved by
 * position, not by label, so the click table and the child lists must stay in the same order. Back
 * presses and the menu's exit item both lead to one dialog whose Yes button ends the process.
 */
package com.mirimex.cgm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A plain framework Activity, so the menu, dialog and back handling below use framework classes
 * rather than support-library ones; all list state is built once in onCreate and kept in the
 * fields that follow.
 */
public class MainCGActivity extends Activity {

    /**
     * Each handler in this class assigns a fresh Intent here just before starting it; the field is
     * not cleared afterwards, so it keeps the last one built.
     */
    Intent intent;
    /**
     * Base index used only in prepareListData, where it is set to 0; adding offsets 0 to 12 to it
     * picks the header that each child list is paired with.
     */
    int menuid;
    /**
     * Adapter built from listDataHeader and listDataChild; it exists only after prepareListData
     * has filled both.
     */
    ExpandableList listAdapter;
    ExpandableListView expListView;
    /** The home list's row handler; VideoCGActivity hands its taps to it at their home positions. */
    ExpandableListView.OnChildClickListener childClickListener;
    /**
     * The order of the header strings fixes the groupPosition numbers the child-click listener
     * switches on: the first string added is group 0.
     */
    List<String> listDataHeader;
    /**
     * Keyed by the header text, so every header must be distinct; a second put with an equal
     * header would replace the first group's child list.
     */
    HashMap<String, List<String>> listDataChild;
    private TextView mTextMessage;
    /**
     * -1 means no group has been expanded yet; it is updated on every expand but not on collapse,
     * so it always names the most recently expanded group.
     */
    private int lastPosition = -1;
    /**
     * Sets the layout, wires the bottom bar, builds the list data and adapter, and then attaches
     * the expand and child-click listeners; the listeners read fields that must already be set, so
     * this order matters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, because those lookups search this layout and
        // would return null without it.
        setContentView(R.layout.activity_cg_main);

        // The listener field is assigned by its initializer when the activity object is
        // constructed, before onCreate runs, so it is never null when it is registered here.
        BottomNavigationView navigation = findViewById(R.id.navigation);             // BottomNavigation
        navigation.setOnItemSelectedListener(mOnNavigationItemSelectedListener);

        expListView = findViewById(R.id.explist);
        // Must come before the adapter is constructed, since the constructor receives the two
        // collections this call creates; with the lines swapped, both arguments would still be
        // null.
        prepareListData();
        listAdapter = new ExpandableList(this, listDataHeader, listDataChild);
        expListView.setAdapter(listAdapter);
        // Only one group stays expanded at a time
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener(){
            @Override
            public void onGroupExpand(int groupPosition) {
                // Example: expanding group 2 with lastPosition at -1 collapses nothing and stores
                // 2; expanding group 5 next collapses 2 and stores 5. Expanding group 5 again
                // after the user closes it matches lastPosition, so no collapse call is made.
                if(lastPosition != -1 && groupPosition!=lastPosition) {
                    expListView.collapseGroup(lastPosition);
                }
                lastPosition = groupPosition;
            }
        });

        // Text entries open a PDF, video entries open the link directly
        childClickListener = new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Positions match the order of the lists in prepareListData; for example, group 2
                // child 7 is "Bresenham Line Algorithm" and opens the BLine PDF. In the lists as
                // built, every child whose label starts with "VIDEO:" has a link branch that
                // starts its own activity and returns at once, while every other child assigns
                // intent and falls through to the shared startActivity at the end.
                if (groupPosition == 0) {
                    if (childPosition == 0) {
                        // An explicit intent for PDF_Show that carries two string extras,
                        // "filename" and "title"; every PDF branch below uses the same two keys.
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "Application");
                        intent.putExtra("title", "Computer Graphics: Introduction & Applications");
                    } else if (childPosition == 1) {
                            // ACTION_VIEW on an https Uri lets the system pick any installed app
                            // that can show the link. The early return skips the shared
                            // startActivity at the end, so each tap starts only one activity.
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/5c7YhIEIxFw")));
                            return false;
                        } else if (childPosition ==2) {
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "IODevice");
                        intent.putExtra("title", "Input/Output Devices");
                    } else if (childPosition ==3) {
                        intent = new Intent(getApplicationContext(), PDF_Show.class);
                        intent.putExtra("filename", "Display");
                        intent.putExtra("title", "Display System: Raster Scan and Random Scan");
                    }else if (childPosition ==4) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/PauxXdcDLj4")));
                            return false;
                        }
                } else if (groupPosition == 1) {
                        if (childPosition == 0) {
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "CRT");
                            intent.putExtra("title", "Cathode Ray Tube: Elements & Working");
                        } else if (childPosition == 1) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/cRjZXbtfU-4")));
                            return false;
                        } else if (childPosition == 2) {
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "BeamShadow");
                            intent.putExtra("title", "Beam-Penetration and Shadow-Mask Method");
                        } else if (childPosition == 3) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/lesIYzMmvjM")));
                            return false;
                        } else if (childPosition == 4) {
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "DVST");
                            intent.putExtra("title", "Direct View Storage Tube (DVST)");
                        }else if (childPosition ==5) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/gF1UQoz8j7U")));
                            return false;
                        }
                    } else if (groupPosition == 2) {
                        if (childPosition == 0) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/u6FM95DUYs4")));
                            return false;
                        } else if (childPosition == 1) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/zYX1bnCFT-8")));
                            return false;
                        } else if (childPosition == 2) {
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "DDA");
                            intent.putExtra("title", "Line Algorithm: Digital Differential Analyzer (DDA)");
                        } else if (childPosition == 3) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/qfnPr-2lit4")));
                            return false;
                        } else if (childPosition == 4) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/wtw-9YKqgpA")));
                            return false;
                        } else if (childPosition == 5) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/uNCQq35YDi4")));
                            return false;
                        } else if (childPosition == 6) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/3VzUc67C-28")));
                            return false;
                        } else if (childPosition == 7) {
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "BLine");
                            intent.putExtra("title", "Line Algorithm: Bresenham Line");
                        } else if (childPosition == 8) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/ZdVK0E82ZVY")));
                            return false;
                        } else if (childPosition == 9) {
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "BCircle");
                            intent.putExtra("title", "Circle Algorithm: Bresenham Circle");
                        } else if (childPosition == 10) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/KLm-dFzEKzY")));
                            return false;
                        }else if (childPosition ==11){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/2LUTzd614EM")));
                            return false;
                        }else if (childPosition==12){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "MidCircle");
                            intent.putExtra("title", "Circle Algorithm: Mid-Point Circle");
                        }else if (childPosition ==13){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/1MR4efLnihg")));
                            return false;
                        }else if (childPosition == 14){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "Ellipse");
                            intent.putExtra("title", "Ellipse Algorithm: Ellipse");
                        }else if (childPosition == 15){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/t3mzeVlSJP8")));
                            return false;
                        }else if (childPosition ==16){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "Antialiasing");
                            intent.putExtra("title", "Antialiasing");
                        }else if (childPosition ==17){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/AQfMLXNyaEw")));
                            return false;
                        }
                    } else if (groupPosition == 3) {
                        if (childPosition == 0) {
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "Scanline");
                            intent.putExtra("title", "Area Filling: Scan-Line");
                        } else if (childPosition == 1) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/iKKUihmZW3o")));
                            return false;
                        } else if (childPosition == 2) {
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "SeedFill");
                            intent.putExtra("title", "Seed Filling: Boundary Fill & Flood Fill");
                        } else if (childPosition == 3) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/72VG_ZaeYCk")));
                            return false;
                        }
                    } else if (groupPosition == 4) {
                        if (childPosition == 0) {
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "Translation");
                            intent.putExtra("title", "2D Transformations: Translation");
                        } else if (childPosition == 1) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/lozbXI1Iw60")));
                            return false;
                        } else if(childPosition ==2){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "Scaling");
                            intent.putExtra("title", "2D-Transformations: Scaling");
                        }else if (childPosition ==3){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/GiJI_ur1DZc")));
                            return false;
                        }else if (childPosition == 4){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "Rotation");
                            intent.putExtra("title", "2D-Transformations: Rotation");
                        }else if (childPosition == 5){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/lhrqraIsBaY")));
                            return false;
                        }else if (childPosition == 6){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "RNumerical");
                            intent.putExtra("title", "2D-Rotation Numerical");
                        }else if (childPosition ==7){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/inMi7E23kXE")));
                            return false;
                        }else if (childPosition ==8){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "THomogeneous");
                            intent.putExtra("title", "2D-Homogeneous Matrix");
                        }else if (childPosition == 9){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/1SyEfbF7fGw")));
                            return false;
                        } else if(childPosition ==10){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "TransformComposite");
                            intent.putExtra("title", "2D-Transformations: Composite Transformation");
                        }else if (childPosition == 11){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/HoKj7ieSXB4")));
                            return false;
                        }else if (childPosition == 12){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "Reflection");
                            intent.putExtra("title", "2D-Transformations: Reflection");
                        }else if (childPosition == 13){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/RheJ7ddvx7A")));
                            return false;
                        }else if (childPosition == 14){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "Shearing");
                            intent.putExtra("title", "2D-Transformations: Shearing");
                        }else if (childPosition==15){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/_N7qMAhR5KQ")));
                            return false;
                        }else if (childPosition==16){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "Transformation3D");
                            intent.putExtra("title", "3D-Transformations");
                        }
                    } else if (groupPosition == 5) {
                        if (childPosition == 0) {
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "LineClipIntro");
                            intent.putExtra("title", "2D Line Clipping: Introduction");
                        } else if (childPosition == 1) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/FieDt8Ej8Bc")));
                            return false;
                        } else if (childPosition == 2) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/kBPg6zjJw6U")));
                            return false;
                        } else if (childPosition == 3) {
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "LineClipCS");
                            intent.putExtra("title", "2D Line Clipping: Cohen-Sutherland");
                        } else if (childPosition == 4) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/wWxM_JYyi3s")));
                            return false;
                        } else if (childPosition == 5) {
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "LineClipLB");
                            intent.putExtra("title", "2D Line Clipping: Liang-Barsky");
                        } else if (childPosition == 6) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/THSHdVCIgmo")));
                            return false;
                        } else if (childPosition ==7){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/smytNocwt5U")));
                            return false;
                        } else if (childPosition ==8){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "LineClipCB");
                            intent.putExtra("title", "2D Line Clipping: Cyrus-Beck");
                        }else if (childPosition == 9){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "LineClipNLN");
                            intent.putExtra("title", "2D Line Clipping: Nichol-Lee-Nichol");
                        }else if (childPosition == 10){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "TextClip");
                            intent.putExtra("title", "2D Clipping: Text Clipping");
                        }
                    }else if (groupPosition==6){
                        if (childPosition ==0){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "PolyClipSH");
                            intent.putExtra("title", "2D Polygon Clipping: Sutherland-Hodgeman");
                        }else if (childPosition ==1){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/faV4vI2hjYo")));
                            return false;
                        }else if (childPosition == 2){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "PolyClipWA");
                            intent.putExtra("title", "2D Polygon Clipping: Weiler-Atherton");
                        }else if (childPosition==3){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/QVsn__Ic0_I")));
                            return false;
                        }
                    }else if (groupPosition ==7){
                        if (childPosition ==0){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "Viewing");
                            intent.putExtra("title", "2D-Viewing");
                        }else if (childPosition==1){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/0JqB5zqM-XA")));
                            return false;
                        }else if (childPosition ==2){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "WintoView");
                            intent.putExtra("title", "Window-to-Viewport Transformation");
                        }else if (childPosition ==3){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/eSpdxUZ368w")));
                            return false;
                        }
                    } else if (groupPosition ==8){
                        if (childPosition ==0){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename","ProjectionIntro");
                            intent.putExtra("title", "Projection: Introduction");
                        } else if (childPosition ==1){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/KUUN6LY9XQs")));
                            return false;
                        } else if (childPosition ==2){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "ProjectionParallel");
                            intent.putExtra("title", "Parallel Projection");
                        }else if (childPosition == 3){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/h1hCAhu3uNo")));
                            return false;
                        }else if (childPosition == 4){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "ProjectionPerspective");
                            intent.putExtra("title", "Perspective Projection");
                        }
                    } else if (groupPosition == 9){
                        if (childPosition ==0){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "VisibleSurfaceIntro");
                            intent.putExtra("title", "Visible-Surface Detection: Introduction");
                        }else if (childPosition == 1){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/EERmf-H89ps")));
                            return false;
                        }else if (childPosition == 2){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "BackFace");
                            intent.putExtra("title", "Visible-Surface Detection: Back-Face Detection");
                        }else if (childPosition == 3){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/YmEhbTeL2Ws")));
                            return false;
                        }else if (childPosition == 4){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "DepthBuffer");
                            intent.putExtra("title", "Visible-Surface Detection: Depth-Buffer");
                        }else if (childPosition ==5){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/EcrF_T0H2WM")));
                            return false;
                        }else if (childPosition ==6){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "A-Buffer");
                            intent.putExtra("title", "Visible-Surface Detection: A-Buffer");
                        }else if (childPosition ==7){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/Rm6dL6Z5sSk")));
                            return false;
                        }else if (childPosition ==8){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "DepthSorting");
                            intent.putExtra("title", "Visible-Surface Detection: Depth-Sorting");
                        }else if (childPosition ==9){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/qyUAqU6w9zY")));
                            return false;
                        }else if (childPosition ==10){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            // Uses the same filename as group 3 child 0, so both entries open one
                            // file under two different titles.
                            intent.putExtra("filename", "Scanline");
                            intent.putExtra("title", "Visible-Surface Detection: Scanline");
                        }else if (childPosition ==11){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/Wjz-iUfGTWA")));
                            return false;
                        }else if (childPosition==12){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "AreaSubdivision");
                            intent.putExtra("title", "Visible-Surface Detection: Area Sub-Division");
                        }else if (childPosition == 13){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/mN4RpzYish4")));
                            return false;
                        }else if (childPosition ==14){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "RayTracing");
                            intent.putExtra("title", "Visible-Surface Detection: Ray Tracing");
                        }
                    }else if (groupPosition ==10){
                        if (childPosition ==0){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "Spline");
                            intent.putExtra("title", "Spline Curve: Introduction");
                        }else if(childPosition ==1){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "Bezier");
                            intent.putExtra("title", "Spline Curve: Bezier Curve");
                        }else if(childPosition==2){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "BSpline");
                            intent.putExtra("title", "Spline Curve: B-Spline Curve");
                        }
                    } else if (groupPosition ==11){
                        if (childPosition ==0){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "Multimedia");
                            intent.putExtra("title", "Multimedia");
                        }else if(childPosition==1){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "FileFormat");
                            intent.putExtra("title", "Graphics File Format");
                        }else if (childPosition==2){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "ColorModel");
                            intent.putExtra("title", "Color Models");
                        }else if (childPosition == 3){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename", "Animation");
                            intent.putExtra("title", "Animation");
                        }else if (childPosition==4){
                            intent =  new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename","AuthoringTools");
                            intent.putExtra("title", "Multimedia Authoring Tools");
                        }
                    }else if (groupPosition ==12){
                        if (childPosition==0){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename","CompressionIntro");
                            intent.putExtra("title","COMPRESSION: Introduction");
                        }else if (childPosition==1){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/AjwqG6c0TnM")));
                            return false;
                        }else if (childPosition ==2){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename","CompressionRLE");
                            intent.putExtra("title", "Lossless Compression: Run Length Encoding");
                        }else if (childPosition ==3){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename","CompressionHuffman");
                            intent.putExtra("title","Lossless Compression: Huffman Encoding");
                        }else if (childPosition==4){
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://youtu.be/QDenMp0RSG0")));
                            return false;
                        }else if (childPosition==5){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename","CompressionLZW");
                            intent.putExtra("title","Lossless Compression: LZW");
                        }else if (childPosition == 6){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename","CompressionJPEG");
                            intent.putExtra("title","Lossy Compression: JPEG");
                        }else if (childPosition ==7){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename","CompressionJPEGMode");
                            intent.putExtra("title", "Lossy Compression: JPEG Mode");
                        }else if (childPosition ==8){
                            intent = new Intent(getApplicationContext(), PDF_Show.class);
                            intent.putExtra("filename","CompressionMPEG");
                            intent.putExtra("title", "Video Compression: MPEG");
                        }
                    }
                // Each PDF branch reaches this call with intent just assigned, and link branches
                // never get here because they return early.
                startActivity(intent);
                // Both paths return false, so the click is reported as not consumed by this
                // listener.
                return false;
            }
        };
        // Registered only after the field has been assigned, so the listener installed on the list
        // and the one stored in the field are the same object.
        expListView.setOnChildClickListener(childClickListener);
    }

    /**
     * Returning true after inflating makes the framework display the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch(item.getItemId()) {
            // About receives the same "filename" and "title" extra keys that PDF_Show receives.
            case R.id.about:
                intent = new Intent(getApplicationContext(), About.class);
                intent.putExtra("filename", "About");
                intent.putExtra("title", "About");
                startActivity(intent);  return true;
            case R.id.rate:
                // The store link is built from the running package name, so the identifier follows
                // whatever package this app is installed under.
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);
                // With NO_HISTORY, the store screen is not kept in the back stack once the user
                // leaves it; NEW_DOCUMENT together with MULTIPLE_TASK opens it in a new document
                // task on each request instead of reusing an existing one.
                gotoMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // market scheme; the catch then opens the same listing as an ordinary web page
                // through ACTION_VIEW.
                try {
                    startActivity(gotoMarket);
                } catch (ActivityNotFoundException e) {
                    // No store app installed, fall back to the web page
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + getApplicationContext().getPackageName())));
                }
                // Returns true on both the store path and the web fallback, so the menu item
                // counts as handled either way.
                return true;
            case R.id.exit:
                // Reuses the back-press dialog, so leaving through the menu needs the same
                // confirmation as the back key.
                onBackPressed();    return true;
            default:
                // Any other item id goes to the framework's default handling.
                return super.onOptionsItemSelected(item);}
    }

    /**
     * Builds both collections from scratch on each call, replacing whatever the fields held
     * before; it must finish before the adapter is created.
     */
    private void prepareListData() {
        menuid = 0;
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();
        // The numbers in the trailing comments are 1-based while groupPosition is 0-based, so "3.
        // OP" is group 2 in the click listener.
        listDataHeader.add("COMPUTER GRAPHICS");                // 1. CG-Introduction
        listDataHeader.add("CATHODE RAY TUBE (CRT)");           // 2. CRT
        listDataHeader.add("OUTPUT PRIMITIVES");                // 3. OP
        listDataHeader.add("AREA & SEED FILLING");              // 4. FA
        listDataHeader.add("TRANSFORMATIONS");                  // 5. TRANSFORMATIONS
        listDataHeader.add("2D CLIPPING");                      // 6. LINE CLIPPING
        listDataHeader.add("2D POLYGON CLIPPING");              // 7. POLYGON CLIPPING
        listDataHeader.add("2D VIEWING");                       // 8. 2D-VIEWING TRANSFORMATION
        listDataHeader.add("PROJECTIONS");                      // 9. PROJECTIONS
        listDataHeader.add("VISIBLE SURFACE DETECTION");        // 10. VISIBLE SURFACE DETECTION
        listDataHeader.add("SPLINE CURVE");                     // 11. SPLINE CURVE
        listDataHeader.add("ANIMATION & FILE-FORMAT");          // 12. ANIMATION & FILE-FORMAT
        listDataHeader.add("COMPRESSION");                      // 13. COMPRESSION
        // Each child list below must keep the same order as the matching branch in the click
        // listener; inserting an entry shifts every later position in that group onto a different
        // branch.
        List<String> CG_header = new ArrayList<String>();           // 1. CG-Introduction
        CG_header.add("Introduction and Applicaitons");
        CG_header.add("VIDEO: Applications");
        CG_header.add("Input/Output Devices");
        CG_header.add("Display System");
        CG_header.add("VIDEO: Display System");
        List<String> CRT = new ArrayList<String>();                 // 2. CRT
        CRT.add("Elements and Working");
        CRT.add("VIDEO: CRT Working");
        CRT.add("Beam and Shadow Mask");
        CRT.add("VIDEO: Color Monitor");
        CRT.add("Direct View Storage Tube");
        CRT.add("VIDEO: DVST");
        List<String> OP = new ArrayList<String>();                  // 3. OP
        // This list has eighteen entries, matching the branches 0 to 17 in group 2; its "VIDEO:"
        // labels sit exactly at the positions that open links.
        OP.add("VIDEO: Coordinate Geometry");
        OP.add("VIDEO: Points");
        OP.add("Digital Discrete Analyzer (DDA)");
        OP.add("VIDEO: DDA Line Algorithm");
        OP.add("VIDEO: DDA Line Conditions");
        OP.add("VIDEO: DDA Line Numerical-1");
        OP.add("VIDEO: DDA Line Numerical-2");
        OP.add("Bresenham Line Algorithm");
        OP.add("VIDEO: Bresenham Line");
        OP.add("Bresenham Circle Algorithm");
        OP.add("VIDEO: Bresenham Circle");
        OP.add("VIDEO: Circle Symmetric Points");
        OP.add("Mid-Point Circle Algorithm");
        OP.add("VIDEO: Mid-Point Circle");
        OP.add("Ellipse Drawing Algorithm");
        OP.add("VIDEO: Ellipse Drawing Algorithm");
        OP.add("Antialiasing");
        OP.add("VIDEO: Antialiasing");
        List<String> FA = new ArrayList<String>();              // 4. FA
        FA.add("Area Fill: Scan-Line");
        FA.add("VIDEO: Scan Line");
        FA.add("Seed Fill: Boundary & Flood Fill");
        FA.add("VIDEO: Boundary Fill & Flood Fill");
        List<String> TRANSFORMATIONS = new ArrayList<String>();              // 5. TRANSFORMATIONS
        TRANSFORMATIONS.add("2D-Translation");
        TRANSFORMATIONS.add("VIDEO: 2D-Translation");
        TRANSFORMATIONS.add("2D-Scaling");
        TRANSFORMATIONS.add("VIDEO: 2D-Scaling");
        TRANSFORMATIONS.add("2D-Rotation");
        TRANSFORMATIONS.add("VIDEO: 2D-Rotation");
        TRANSFORMATIONS.add("2D-Rotation Numerical");
        TRANSFORMATIONS.add("VIDEO: Rotation Numerical");
        TRANSFORMATIONS.add("Homogeneous Matrix");
        TRANSFORMATIONS.add("VIDEO: Homogeneous Matrix");
        TRANSFORMATIONS.add("2D-Composite Transformation");
        TRANSFORMATIONS.add("VIDEO: Composite Transformation");
        TRANSFORMATIONS.add("2D-Reflection");
        TRANSFORMATIONS.add("VIDEO: 2D-Reflection");
        TRANSFORMATIONS.add("2D-Shearing");
        TRANSFORMATIONS.add("VIDEO: 2D-Shearing");
        TRANSFORMATIONS.add("3D Transformation");
        List<String> LINE_CLIPPING = new ArrayList<String>();          // 6. LINE CLIPPING
        LINE_CLIPPING.add("Introduction");
        LINE_CLIPPING.add("VIDEO: Introduction");
        LINE_CLIPPING.add("VIDEO: Intersection Calculation");
        LINE_CLIPPING.add("Cohen-Sutherland");
        LINE_CLIPPING.add("VIDEO: Cohen-Sutherland");
        LINE_CLIPPING.add("Liang-Barsky");
        LINE_CLIPPING.add("VIDEO: Liang-Barskey");
        LINE_CLIPPING.add("VIDEO: Numerical Liang-Barskey");
        LINE_CLIPPING.add("Cyrus-Beck");
        LINE_CLIPPING.add("Nichol-Lee-Nichol");
        LINE_CLIPPING.add("Text Cliping");
        List<String> POLYGON_CLIPPING = new ArrayList<String>();      // 7. POLYGON CLIPPING
        POLYGON_CLIPPING.add("Sutherland-Hodgeman Algorithm");
        POLYGON_CLIPPING.add("VIDEO: Sutherland-Hodgeman");
        POLYGON_CLIPPING.add("Weiler-Atherton Algorithm");
        POLYGON_CLIPPING.add("VIDEO: Weiler-Atherton");
        List<String> VIEWING = new ArrayList<String>();           // 8. VIEWING
        VIEWING.add("2D Viewing");
        VIEWING.add("VIDEO: 2D Viewing");
        VIEWING.add("Window-to-Viewport");
        VIEWING.add("VIDEO: Window-to-Viewport");
        List<String> PROJECTIONS = new ArrayList<String>();     // 9. PROJECTIONS
        PROJECTIONS.add("Introduction");
        PROJECTIONS.add("VIDEO: Introduction");
        PROJECTIONS.add("Parallel Projection");
        PROJECTIONS.add("VIDEO: Parallel Projection");
        PROJECTIONS.add("Perspective Projection");
        // Fifteen entries, matching branches 0 to 14 in group 9; the "Scanline Area Filling" entry
        // at position 10 is the one that reuses the Scanline PDF.
        List<String> VISIBLE_SURFACE_DETECTION = new ArrayList<String>();   // 10.VISIBLE SURFACE DETECTION
        VISIBLE_SURFACE_DETECTION.add("Introduction");
        VISIBLE_SURFACE_DETECTION.add("VIDEO: Introduction");
        VISIBLE_SURFACE_DETECTION.add("Back-Face Detection");
        VISIBLE_SURFACE_DETECTION.add("VIDEO: Back-Face Detection");
        VISIBLE_SURFACE_DETECTION.add("Depth Buffer or Z-Buffer");
        VISIBLE_SURFACE_DETECTION.add("VIDEO: Depth Buffer");
        VISIBLE_SURFACE_DETECTION.add("A-Buffer");
        VISIBLE_SURFACE_DETECTION.add("VIDEO: A-Buffer");
        VISIBLE_SURFACE_DETECTION.add("Depth Sorting");
        VISIBLE_SURFACE_DETECTION.add("VIDEO: Depth Sorting");
        VISIBLE_SURFACE_DETECTION.add("Scanline Area Filling");
        VISIBLE_SURFACE_DETECTION.add("VIDEO: Area Filling");
        VISIBLE_SURFACE_DETECTION.add("Area Sub-Division");
        VISIBLE_SURFACE_DETECTION.add("VIDEO: Area Sub-Division");
        VISIBLE_SURFACE_DETECTION.add("Ray Tracing");
        List<String> SPLINE_CURVE = new ArrayList<String>();    // 11.SPLINE CURVE
        SPLINE_CURVE.add("Introduction");
        SPLINE_CURVE.add("Bezier Curve");
        SPLINE_CURVE.add("B-Spline Curve");
        List<String> ANIMATION = new ArrayList<String>();      // 12. ANIMATION & FILE-FORMAT
        ANIMATION.add("Multimedia");
        ANIMATION.add("Graphics File Format");
        ANIMATION.add("Color Models");
        ANIMATION.add("Computer Animation");
        ANIMATION.add("Authoring Tools");
        List<String> COMPRESSION = new ArrayList<String>();    // 13. COMPRESSION
        COMPRESSION.add("Introduction");
        COMPRESSION.add("VIDEO: Introduction");
        COMPRESSION.add("Lossless: RLE");
        COMPRESSION.add("Lossless: Huffman");
        COMPRESSION.add("VIDEO: Huffman Coding");
        COMPRESSION.add("Lossless: LZW");
        COMPRESSION.add("Lossy: JPEG");
        COMPRESSION.add("Lossy: JPEG Mode");
        COMPRESSION.add("MPEG Introduction");
        // Pairs each header with its child list by index: with menuid at 0, menuid+2 is 2, which
        // selects "OUTPUT PRIMITIVES", so that key maps to the OP list. The offsets 0 to 12 cover
        // all thirteen headers exactly once.
        listDataChild.put(listDataHeader.get(menuid), CG_header);      // Header, Child data
        listDataChild.put(listDataHeader.get(menuid+1), CRT);
        listDataChild.put(listDataHeader.get(menuid+2), OP);
        listDataChild.put(listDataHeader.get(menuid+3), FA);
        listDataChild.put(listDataHeader.get(menuid+4), TRANSFORMATIONS);
        listDataChild.put(listDataHeader.get(menuid+5), LINE_CLIPPING);
        listDataChild.put(listDataHeader.get(menuid+6), POLYGON_CLIPPING);
        listDataChild.put(listDataHeader.get(menuid+7), VIEWING);
        listDataChild.put(listDataHeader.get(menuid+8), PROJECTIONS);
        listDataChild.put(listDataHeader.get(menuid+9), VISIBLE_SURFACE_DETECTION);
        listDataChild.put(listDataHeader.get(menuid+10), SPLINE_CURVE);
        listDataChild.put(listDataHeader.get(menuid+11), ANIMATION);
        listDataChild.put(listDataHeader.get(menuid+12), COMPRESSION);
    }

    /**
     * Created by a field initializer, so it exists before onCreate registers it; it writes the
     * shared intent field for the About and video items.
     */
    private NavigationBarView.OnItemSelectedListener mOnNavigationItemSelectedListener
            = new NavigationBarView.OnItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Returning true marks the tapped item as selected in the bottom bar; unknown ids fall
            // to the final return false.
            switch (item.getItemId()) {
                case R.id.navigation_about:
                    intent = new Intent(getApplicationContext(), About.class);
                    intent.putExtra("filename", "About");
                    intent.putExtra("title", "About");
                    startActivity(intent);  return true;
                case R.id.navigation_video:
                    intent = new Intent(getApplicationContext(), VideoCGActivity.class);
                    // CLEAR_TOP means that if a VideoCGActivity is already in the task, the
                    // activities above it are removed and that instance handles the intent,
                    // instead of another copy being stacked on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);  return true;
                case R.id.navigation_share:
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
                        String shareMessage = "Computer Graphics Tutorial App Link:\n\n https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                        // Extras are keyed by name, so this second EXTRA_SUBJECT replaces the
                        // "Share" subject set above; the recipient sees only this recommendation
                        // line as the subject.
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "\nLet me recommend you this application\n\n");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        // createChooser shows the app picker on every share instead of using a
                        // remembered default app.
                        startActivity(Intent.createChooser(shareIntent, "Share With"));
                    } catch (Exception e) {
                        // Any exception from building or starting the share is shown as a short
                        // toast with its text; the item still returns true afterwards.
                        Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
                    }return true;
            }
            // Reached only for item ids not listed above; false leaves the bar's selection
            // unchanged.
            return false;
        }
    };

    /**
     * Does not call super, so the back key never finishes the activity directly; it only opens the
     * confirmation dialog built here.
     */
    @Override
    public void onBackPressed() {
        // Applying a layout (a view) to the dialgoue

        LayoutInflater li = getLayoutInflater();
        // Inflated with no parent, so the layout is not attached to any view here; it becomes the
        // dialog's custom title view.
        View dilogu_title = li.inflate(R.layout.alert_exit, null);  //here alert_exit is the layout
        // Applying the same to the view of the dialogue
        AlertDialog.Builder editalert = new AlertDialog.Builder(this);
        editalert.setCustomTitle(dilogu_title);         //setting the title view
        // Applying view to the dialogue which contains the actual message
        final TextView message = new TextView(getApplicationContext());
        // Padding values are in pixels, while setTextSize with a single float argument is read in
        // scaled pixels, so 22 follows the user's font-size setting.
        message.setPadding(25, 30, 30, 30);
        message.setTextColor(Color.BLACK);
        message.setTextSize(22);
        message.setText("Do you want to close this Tutorial App?");
        // setCancelable(false) stops the back key and outside touches from dismissing the dialog,
        // so only Yes or No can close it.
        editalert.setView(message)
                .setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Ends the whole process with status 0 rather than finishing this
                                // activity, so the other activities in the task stop along with
                                // it.
                                System.exit(0);
                            }
                        })

                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Only dismisses the dialog; the activity stays open as it was.
                                dialog.cancel();
                            }
                        });
        AlertDialog exit = editalert.create();
        // getWindow is called after create(), when the dialog's window exists; the white
        // background sits behind the black message text set above.
        exit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Showing the dialog does not block: onBackPressed returns right away, and the choice is
        // handled later in the button listeners.
        exit.show();
    }
}
