/*
 * Holds one hospital bag item for Room: a name, a description and an item id, plus quantity,
 * priority and sort order. Room uses the three-argument constructor, which leaves quantity,
 * priority and sort order at 0; the @Ignore constructor fills all six fields.
 */
package com.hp.pregnancy.room_database.entity;

import androidx.room.Entity;
import androidx.room.Ignore;

@Entity
public class HospitalBag {
    public int itemId;
    public String name;
    public String description;
    public int quantity;
    public int sortOrder;
    public int priority;

    @Ignore
    public HospitalBag(String name, String description, int itemId, int priority, int quantity, int sortOrder) {
        this.name = name;
        this.description = description;
        this.itemId = itemId;
        this.quantity = quantity;
        this.priority = priority;
        this.sortOrder = sortOrder;
    }

    public HospitalBag(int itemId, String name, String description) {
        this.itemId = itemId;
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getDescription() {
        return description;
    }

    public int getItemId() {
        return itemId;
    }

    public int getPriority() {
        return priority;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
