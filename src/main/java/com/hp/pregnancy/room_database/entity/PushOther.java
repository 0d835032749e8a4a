/*
 * Declares a Room entity with no fields that only takes in the DBConstants members.
 */
package com.hp.pregnancy.room_database.entity;

import androidx.room.Entity;

import com.hp.pregnancy.dbops.DBConstants;

@Entity
public class PushOther implements DBConstants
{
}
