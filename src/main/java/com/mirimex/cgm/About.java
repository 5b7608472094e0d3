package com.mirimex.cgm;

/**
 * About screen: started with filename and title "About", it shows About.pdf as PDF_Show shows a
 * lesson.
 */
public class About extends PDF_Show {
}
