/*
 * Marks an empty class as a Room entity that also implements DBConstants.
 */
package com.hp.pregnancy.room_database.entity;

import androidx.room.Entity;

import com.hp.pregnancy.dbops.DBConstants;

@Entity
public class WeeklyFBPost implements DBConstants {
}
