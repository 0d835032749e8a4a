package com.philips.dpcontentdatabase

/**
 * Constants used for identifying and managing cached content in the database.
 */
object ContentConstants {

    /**
     * Name of the cached content database.
     */
    const val CACHED_CONTENT_DB_NAME = "ContentCacheDatabase.db"

    /**
     * Version of the cached content database schema.
     */
    const val CACHED_CONTENT_DB_VERSION = 1

    /**
     * Key used to identify and retrieve content view data by its ID.
     */
    const val CONTENT_VIEW_CONTENT_ID_KEY = "cms_id"

    /**
     * Key used to represent the content itself within a ContentView.
     */
    const val CONTENT_VIEW_CONTENT_KEY = "content"

    /**
     * Key used to identify whether the content is dirty (i.e., modified and needs to be synchronized)
     */
    const val CONTENT_IS_DIRTY = "dirty"
    /** Table and column names */
    const val TABLE_NAME = "ContentViewCache"
    /**
     * Same name as CONTENT_VIEW_CONTENT_ID_KEY and COLUMN_ID_HASH, so both tables key their rows
     * by cms_id.
     */
    const val COLUMN_ID_CONTENT = "cms_id"
    const val COLUMN_CONTENT_HASH = "content_hash"
    /**
     * The dirty column after this is INTEGER; ContentMapper reads only 1 as true.
     */
    const val COLUMN_TYPE = "type"

    /** Create table query */
    const val CREATE_CACHED_CONTENT_TABLE_SQL =
        "CREATE TABLE IF NOT EXISTS $TABLE_NAME ($COLUMN_ID_CONTENT TEXT PRIMARY KEY, $CONTENT_VIEW_CONTENT_KEY TEXT,$COLUMN_CONTENT_HASH TEXT, $COLUMN_TYPE TEXT, $CONTENT_IS_DIRTY INTEGER)"

    /** Table and column names for LatestContentViewHashes */
    const val TABLE_NAME_LATEST_HASHES = "LatestContentViewHashes"
    /**
     * Primary key of the hashes table, so each cms_id holds at most one latest hash.
     */
    const val COLUMN_ID_HASH = "cms_id"
    const val COLUMN_LATEST_HASH = "latest_hash"

    /** SQL query to create the LatestContentViewHashes table */
    const val LATEST_CONTENT_HASH_TABLE_SQL =
        "CREATE TABLE IF NOT EXISTS $TABLE_NAME_LATEST_HASHES ($COLUMN_ID_HASH TEXT PRIMARY KEY, $COLUMN_LATEST_HASH TEXT)"

}
