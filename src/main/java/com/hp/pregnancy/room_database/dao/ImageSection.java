/*
 * Holds one image path, initialised to an empty string rather than null.
 */
package com.hp.pregnancy.room_database.dao;

public class ImageSection {
        public String path;

        public ImageSection()
        {
            path = "";
        }
    }
