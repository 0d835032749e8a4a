/*
 * Declares a Room entity that has no fields of its own.
 */
package com.hp.pregnancy.room_database.entity;

import androidx.room.Entity;

@Entity
public class Daily {
}
