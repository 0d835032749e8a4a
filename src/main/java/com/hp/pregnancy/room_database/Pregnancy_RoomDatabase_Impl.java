/*
 * Sets up the app's on-device SQLite store through Room. It builds the open helper, creates,
 * drops, empties and checks sixteen content tables, and hands out one lazily built DAO per
 * accessor. RoomOpenHelper drives the delegate defined in createOpenHelper when a connection
 * opens: createAllTables then onCreate for a new file, onPreMigrate, the migrations and
 * onPostMigrate when the stored version differs, and onOpen once the file is ready.
 * onValidateSchema is the check that the file's tables match the expected columns. The database
 * object itself is the shared state: mDatabase, mCallbacks and the invalidation tracker come from
 * the RoomDatabase base class, and each DAO is constructed with this instance. clearAllTables
 * carries a fifth copy of the table list, which must change along with the others.
 */
package com.hp.pregnancy.room_database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.hp.pregnancy.room_database.dao.BabyNamesDao;
import com.hp.pregnancy.room_database.dao.BabyNamesDao_Impl;
import com.hp.pregnancy.room_database.dao.CountryBabyNamesDao;
import com.hp.pregnancy.room_database.dao.CountryBabyNamesDao_Impl;
import com.hp.pregnancy.room_database.dao.BirthPlanDao;
import com.hp.pregnancy.room_database.dao.BirthPlanDao_Impl;
import com.hp.pregnancy.room_database.dao.HP_ReviewDao;
import com.hp.pregnancy.room_database.dao.HP_ReviewDao_Impl;
import com.hp.pregnancy.room_database.dao.HospitalBagDao;
import com.hp.pregnancy.room_database.dao.HospitalBagDao_Impl;
import com.hp.pregnancy.room_database.dao.PlaySectionPointsOfInterestDao;
import com.hp.pregnancy.room_database.dao.PlaySectionPointsOfInterestDao_Impl;
import com.hp.pregnancy.room_database.dao.PushMotherDao;
import com.hp.pregnancy.room_database.dao.PushMotherDao_Impl;
import com.hp.pregnancy.room_database.dao.PushOtherDao;
import com.hp.pregnancy.room_database.dao.PushOtherDao_Impl;
import com.hp.pregnancy.room_database.dao.QuickTipsDao;
import com.hp.pregnancy.room_database.dao.QuickTipsDao_Impl;
import com.hp.pregnancy.room_database.dao.SizeGuideDao;
import com.hp.pregnancy.room_database.dao.SizeGuideDao_Impl;
import com.hp.pregnancy.room_database.dao.SuggestedQuestionsDao;
import com.hp.pregnancy.room_database.dao.SuggestedQuestionsDao_Impl;
import com.hp.pregnancy.room_database.dao.SuggestedShoppingDao;
import com.hp.pregnancy.room_database.dao.SuggestedShoppingDao_Impl;
import com.hp.pregnancy.room_database.dao.WeightLengthDao;
import com.hp.pregnancy.room_database.dao.WeightLengthDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete Room database holding sixteen tables. The create SQL in a(), the drop list in b(), the
 * expected schema in onValidateSchema() and the table names given to the InvalidationTracker all describe the
 * same tables. A table added or changed in one of them must be changed in all four, or validation
 * fails on open.
 */
public final class Pregnancy_RoomDatabase_Impl extends Pregnancy_RoomDatabase {
    /**
     * Each DAO field starts null and is set at most once by its accessor below, under this
     * object's monitor. volatile lets the accessor's unlocked first read see a fully built object,
     * which double-checked locking needs; without it a thread could see a reference before the
     * constructor's writes.
     */
    public volatile BabyNamesDao _babyNamesDao;
    /**
     * Filled by countryBabyNamesDao(). Like the other DAO fields here, it holds one instance
     * shared by all callers of this database.
     */
    public volatile CountryBabyNamesDao _countryBabyNamesDao;

    /**
     * Set once by weightLengthDao(), following the same lazy pattern as the other DAO fields.
     */
    public volatile WeightLengthDao _weightLengthDao;

    public volatile SizeGuideDao _sizeGuideDao;

    public volatile SuggestedShoppingDao _suggestedShoppingDao;

    public volatile SuggestedQuestionsDao _suggestedQuestionsDao;

    /**
     * Set once by hpReviewDao(). The field name keeps the interface's own capitalisation.
     */
    public volatile HP_ReviewDao _hP_ReviewDao;

    public volatile BirthPlanDao _birthPlanDao;

    public volatile HospitalBagDao _hospitalBagDao;

    public volatile QuickTipsDao _quickTipsDao;

    /**
     * Set once by playSectionPointsOfInterestDao(), which uses the same locked lazy creation as
     * the braced accessors.
     */
    public volatile PlaySectionPointsOfInterestDao _playSectionPointsOfInterestDao;

    /**
     * RoomDatabase calls this during setup with the builder's configuration. It wraps the schema
     * delegate in a RoomOpenHelper callback and returns the helper made by the configured factory.
     * The delegate's methods run when the helper opens the file, not while this method builds it.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The number given to the Delegate is the schema version RoomOpenHelper hands to the
        // SQLite helper, so a file stored under another version goes through migration. The two
        // strings after the delegate are the identity hash and a legacy hash. The identity hash
        // must equal the one written into room_master_table, or the identity check on open rejects
        // the file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(41) {
            // Runs for a new file, and again after dropAllTables during a destructive migration.
            // Each column list here must match the TableInfo built for that table in
            // onValidateSchema, including declared type, NOT NULL and primary key position.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets this run on a file that already has some of these tables
                // without throwing. Existing tables are left exactly as they are, so a stale table
                // is only caught later by the check in onValidateSchema().
                _db.execSQL("CREATE TABLE IF NOT EXISTS `names` (`pk` INTEGER NOT NULL, `lang` TEXT, `seq` INTEGER, `boy` TEXT, `girl` TEXT, PRIMARY KEY(`pk`))");
                // Week is NOT NULL here while Title and BodyText are nullable. The validation
                // entry for Week passes notNull true, and the two must stay in step.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `playSectionPointsOfInterest` (`pk` INTEGER NOT NULL, `Week` INTEGER NOT NULL, `Title` TEXT, `BodyText` TEXT, PRIMARY KEY(`pk`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `info` (`pk` INTEGER NOT NULL, `title` TEXT, `icon` TEXT, `pagetitle` TEXT, `filename` TEXT, `seq` INTEGER, PRIMARY KEY(`pk`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `push_mother` (`pk` INTEGER NOT NULL, `text` TEXT, PRIMARY KEY(`pk`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `push_other` (`pk` INTEGER NOT NULL, `text` TEXT, PRIMARY KEY(`pk`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `questions` (`pk` INTEGER NOT NULL, `category` TEXT, `question` TEXT, PRIMARY KEY(`pk`))");
                // birthplan declares title before its key column pk. Only pk is NOT NULL, as the
                // key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `birthplan` (`title` TEXT, `pk` INTEGER NOT NULL, `detail` TEXT, PRIMARY KEY(`pk`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `daily` (`pk` INTEGER NOT NULL, `day` TEXT, `text1` TEXT, `text2` TEXT, `text3` TEXT, `linktext2` TEXT, PRIMARY KEY(`pk`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `hospitalbag` (`pk` INTEGER NOT NULL, `category` TEXT, `detail` TEXT, PRIMARY KEY(`pk`))");
                // hp_posts has no pk column. It is keyed by the integer day, so the table holds at
                // most one row per day value, and a second row with the same day collides with the
                // key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `hp_posts` (`post_title` TEXT, `post_image` TEXT, `post_content` TEXT, `post_day` TEXT, `post_trimester` TEXT, `post_tags` TEXT, `post_language` TEXT, `day` INTEGER NOT NULL, `post_url` TEXT, PRIMARY KEY(`day`))");
                // weight_length is keyed by the integer days column. The four measurement columns
                // are stored as nullable TEXT, not as numbers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `weight_length` (`days` INTEGER NOT NULL, `length_us` TEXT, `weight_us` TEXT, `length_metric` TEXT, `weight_metric` TEXT, PRIMARY KEY(`days`))");
                // weeks is keyed by week and declares title6 and text6 ahead of text5 and title5.
                // That order has no effect on validation, which matches columns by name.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `weeks` (`week` INTEGER NOT NULL, `title1` TEXT, `title2` TEXT, `title3` TEXT, `title4` TEXT, `title6` TEXT, `text1` TEXT, `text2` TEXT, `text3` TEXT, `text4` TEXT, `text6` TEXT, `text5` TEXT, `title5` TEXT, PRIMARY KEY(`week`))");
                // sizeguide stores week as TEXT with its own pk key, while weeks and today_tips
                // store week as an INTEGER key. Each table's types are compared only against that
                // table's own TableInfo entry.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sizeguide` (`pk` INTEGER NOT NULL, `week` TEXT, `length_imperial` TEXT, `weight_imperial` TEXT, `length_metric` TEXT, `weight_metric` TEXT, `description` TEXT, `fruit_image` TEXT, `fruit_name` TEXT, `share_text` TEXT, `sweets_name` TEXT, `animal_name` TEXT, PRIMARY KEY(`pk`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping` (`pk` INTEGER NOT NULL, `category` TEXT, `detail` TEXT, PRIMARY KEY(`pk`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `hp_reviews` (`pk` INTEGER NOT NULL, `reviewer` TEXT, `comment` TEXT, PRIMARY KEY(`pk`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `today_tips` (`week` INTEGER NOT NULL, `activity_tips` TEXT, `nutrition_tips` TEXT, `your_baby` TEXT, `your_body` TEXT, `health_tips` TEXT, `did_you_know` TEXT, `time_to_think` TEXT, PRIMARY KEY(`week`))");
                // Room's bookkeeping table is absent from the drop list, the delete list and the
                // tracker list. It therefore survives dropAllTables and clearAllTables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under that fixed id, so running creation
                // again overwrites the stored hash instead of adding a row. The hash literal must
                // equal the identity hash passed to RoomOpenHelper in this method.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '615a99931afd03a0bf408c07d5895e72')");
            }

            // RoomOpenHelper calls this for a destructive migration and then recreates the tables
            // through createAllTables. All rows in the sixteen tables are lost on that path.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Must drop every table that a() creates. A table left out would survive, keep its
                // old columns through CREATE IF NOT EXISTS, and then fail the check in onValidateSchema(). IF
                // EXISTS keeps a missing table from throwing.
                _db.execSQL("DROP TABLE IF EXISTS `names`");
                _db.execSQL("DROP TABLE IF EXISTS `playSectionPointsOfInterest`");
                _db.execSQL("DROP TABLE IF EXISTS `info`");
                _db.execSQL("DROP TABLE IF EXISTS `push_mother`");
                _db.execSQL("DROP TABLE IF EXISTS `push_other`");
                _db.execSQL("DROP TABLE IF EXISTS `questions`");
                _db.execSQL("DROP TABLE IF EXISTS `birthplan`");
                _db.execSQL("DROP TABLE IF EXISTS `daily`");
                _db.execSQL("DROP TABLE IF EXISTS `hospitalbag`");
                _db.execSQL("DROP TABLE IF EXISTS `hp_posts`");
                _db.execSQL("DROP TABLE IF EXISTS `weight_length`");
                _db.execSQL("DROP TABLE IF EXISTS `weeks`");
                _db.execSQL("DROP TABLE IF EXISTS `sizeguide`");
                _db.execSQL("DROP TABLE IF EXISTS `shopping`");
                _db.execSQL("DROP TABLE IF EXISTS `hp_reviews`");
                _db.execSQL("DROP TABLE IF EXISTS `today_tips`");
                // Callbacks get onDestructiveMigration only after every drop has run, so each
                // callback sees a file with none of these tables. mCallbacks can be null when none
                // were registered, hence the check.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            // Only notifies the registered callbacks. The tables already exist by now, because
            // RoomOpenHelper runs createAllTables before calling this.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored in mDatabase before the invalidation tracker and the
                // callbacks run, so both see this connection.
                Pregnancy_RoomDatabase_Impl.this.mDatabase = _db;
                // Sets up change tracking on this connection before any callback's onOpen runs.
                // Tracking is therefore in place when callbacks first use the connection.
                internalInitInvalidationTracker(_db);
                // Callbacks are notified in registration order, after mDatabase and the tracker
                // are ready.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            // Left empty. This schema declares no FTS tables (the shadow table map in
            // createInvalidationTracker is empty), so nothing is rebuilt after migrating.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before migrations run, so a migration's table
                // changes cannot fire them.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Builds the expected TableInfo for each table in turn, reads the actual one from the
            // file, and returns an invalid result at the first mismatch. Later tables are not
            // checked after a failure, so a message names just one table. RoomOpenHelper calls
            // this after migrations, and when creation ran on a file that already held tables.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity equals the column count (five here) and only sizes the map.
                // Equality with the file's table is by name-to-column entries, so the order of
                // columns in the create SQL does not matter.
                final HashMap<String, TableInfo.Column> _columnsNames = new HashMap<String, TableInfo.Column>(5);
                // Column arguments are name, declared type, NOT NULL, position in the primary key
                // (1 for the single key column, 0 otherwise), default value and origin. pk becomes
                // INTEGER, notNull true, position 1, matching `pk` INTEGER NOT NULL with PRIMARY
                // KEY(`pk`) in the create SQL.
                _columnsNames.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // lang is nullable and outside the key, so it takes false and 0. Adding NOT NULL
                // to lang in the create SQL without changing this line would make validation fail
                // on every open.
                _columnsNames.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNames.put("seq", new TableInfo.Column("seq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNames.put("boy", new TableInfo.Column("boy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNames.put("girl", new TableInfo.Column("girl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Both sets are empty because no table here has foreign keys or indices. The
                // file's table must have none either, since these sets take part in the
                // comparison.
                final HashSet<TableInfo.ForeignKey> _foreignKeysNames = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNames = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNames = new TableInfo("names", _columnsNames, _foreignKeysNames, _indicesNames);
                // read inspects the file's actual schema for names. If the table is missing, the
                // result has no columns and so differs from the expected one.
                final TableInfo _existingNames = TableInfo.read(_db, "names");
                // The message gives the table, the entity class and both Expected and Found dumps.
                // RoomOpenHelper reports it when it rejects the file.
                if (!_infoNames.equals(_existingNames)) {
                    return new RoomOpenHelper.ValidationResult(false, "names(com.hp.pregnancy.room_database.entity.BabyName).\n"
                            + " Expected:\n" + _infoNames + "\n"
                            + " Found:\n" + _existingNames);
                }
                final HashMap<String, TableInfo.Column> _columnsPlaySectionPointsOfInterest = new HashMap<String, TableInfo.Column>(4);
                _columnsPlaySectionPointsOfInterest.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Week carries notNull true to match the NOT NULL in the create SQL. The map's
                // keys are case-sensitive, so the capitalised names must match the created names
                // exactly.
                _columnsPlaySectionPointsOfInterest.put("Week", new TableInfo.Column("Week", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlaySectionPointsOfInterest.put("Title", new TableInfo.Column("Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlaySectionPointsOfInterest.put("BodyText", new TableInfo.Column("BodyText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPlaySectionPointsOfInterest = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPlaySectionPointsOfInterest = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPlaySectionPointsOfInterest = new TableInfo("playSectionPointsOfInterest", _columnsPlaySectionPointsOfInterest, _foreignKeysPlaySectionPointsOfInterest, _indicesPlaySectionPointsOfInterest);
                final TableInfo _existingPlaySectionPointsOfInterest = TableInfo.read(_db, "playSectionPointsOfInterest");
                // Reached only if names matched. The entity class named in the message is text
                // only and is not checked against anything.
                if (!_infoPlaySectionPointsOfInterest.equals(_existingPlaySectionPointsOfInterest)) {
                    return new RoomOpenHelper.ValidationResult(false, "playSectionPointsOfInterest(com.hp.pregnancy.room_database.entity.PlaySectionPointsOfInterest).\n"
                            + " Expected:\n" + _infoPlaySectionPointsOfInterest + "\n"
                            + " Found:\n" + _existingPlaySectionPointsOfInterest);
                }
                // info has six columns with pk as the key. seq is a nullable INTEGER, the same
                // shape as seq in names.
                final HashMap<String, TableInfo.Column> _columnsInfo = new HashMap<String, TableInfo.Column>(6);
                _columnsInfo.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInfo.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInfo.put("pagetitle", new TableInfo.Column("pagetitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInfo.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInfo.put("seq", new TableInfo.Column("seq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoInfo = new TableInfo("info", _columnsInfo, _foreignKeysInfo, _indicesInfo);
                final TableInfo _existingInfo = TableInfo.read(_db, "info");
                if (!_infoInfo.equals(_existingInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "info(com.hp.pregnancy.room_database.entity.Info).\n"
                            + " Expected:\n" + _infoInfo + "\n"
                            + " Found:\n" + _existingInfo);
                }
                // push_mother and push_other have identical two-column shapes. Each is still read
                // and compared on its own, under its own table name.
                final HashMap<String, TableInfo.Column> _columnsPushMother = new HashMap<String, TableInfo.Column>(2);
                _columnsPushMother.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPushMother.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPushMother = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPushMother = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPushMother = new TableInfo("push_mother", _columnsPushMother, _foreignKeysPushMother, _indicesPushMother);
                final TableInfo _existingPushMother = TableInfo.read(_db, "push_mother");
                if (!_infoPushMother.equals(_existingPushMother)) {
                    return new RoomOpenHelper.ValidationResult(false, "push_mother(com.hp.pregnancy.room_database.entity.PushMother).\n"
                            + " Expected:\n" + _infoPushMother + "\n"
                            + " Found:\n" + _existingPushMother);
                }
                // A mismatch here is reported only after push_mother has passed, so a failure on
                // push_mother hides any problem in this table until it is fixed.
                final HashMap<String, TableInfo.Column> _columnsPushOther = new HashMap<String, TableInfo.Column>(2);
                _columnsPushOther.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPushOther.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPushOther = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPushOther = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPushOther = new TableInfo("push_other", _columnsPushOther, _foreignKeysPushOther, _indicesPushOther);
                final TableInfo _existingPushOther = TableInfo.read(_db, "push_other");
                if (!_infoPushOther.equals(_existingPushOther)) {
                    return new RoomOpenHelper.ValidationResult(false, "push_other(com.hp.pregnancy.room_database.entity.PushOther).\n"
                            + " Expected:\n" + _infoPushOther + "\n"
                            + " Found:\n" + _existingPushOther);
                }
                // questions has three columns, with pk as the key and nullable category and
                // question text.
                final HashMap<String, TableInfo.Column> _columnsQuestions = new HashMap<String, TableInfo.Column>(3);
                _columnsQuestions.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestions.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestions.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQuestions = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQuestions = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuestions = new TableInfo("questions", _columnsQuestions, _foreignKeysQuestions, _indicesQuestions);
                final TableInfo _existingQuestions = TableInfo.read(_db, "questions");
                if (!_infoQuestions.equals(_existingQuestions)) {
                    return new RoomOpenHelper.ValidationResult(false, "questions(com.hp.pregnancy.room_database.entity.Questions).\n"
                            + " Expected:\n" + _infoQuestions + "\n"
                            + " Found:\n" + _existingQuestions);
                }
                // The map lists title before pk, as the create SQL does. Only each name's type,
                // nullability and key position count.
                final HashMap<String, TableInfo.Column> _columnsBirthplan = new HashMap<String, TableInfo.Column>(3);
                _columnsBirthplan.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBirthplan.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBirthplan.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBirthplan = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBirthplan = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBirthplan = new TableInfo("birthplan", _columnsBirthplan, _foreignKeysBirthplan, _indicesBirthplan);
                final TableInfo _existingBirthplan = TableInfo.read(_db, "birthplan");
                if (!_infoBirthplan.equals(_existingBirthplan)) {
                    return new RoomOpenHelper.ValidationResult(false, "birthplan(com.hp.pregnancy.room_database.entity.BirthPlan).\n"
                            + " Expected:\n" + _infoBirthplan + "\n"
                            + " Found:\n" + _existingBirthplan);
                }
                // day is TEXT in daily but INTEGER in hp_posts. Each type has to match only its
                // own table's create statement.
                final HashMap<String, TableInfo.Column> _columnsDaily = new HashMap<String, TableInfo.Column>(6);
                _columnsDaily.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDaily.put("day", new TableInfo.Column("day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDaily.put("text1", new TableInfo.Column("text1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDaily.put("text2", new TableInfo.Column("text2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDaily.put("text3", new TableInfo.Column("text3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDaily.put("linktext2", new TableInfo.Column("linktext2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDaily = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDaily = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDaily = new TableInfo("daily", _columnsDaily, _foreignKeysDaily, _indicesDaily);
                final TableInfo _existingDaily = TableInfo.read(_db, "daily");
                if (!_infoDaily.equals(_existingDaily)) {
                    return new RoomOpenHelper.ValidationResult(false, "daily(com.hp.pregnancy.room_database.entity.Daily).\n"
                            + " Expected:\n" + _infoDaily + "\n"
                            + " Found:\n" + _existingDaily);
                }
                final HashMap<String, TableInfo.Column> _columnsHospitalbag = new HashMap<String, TableInfo.Column>(3);
                _columnsHospitalbag.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHospitalbag.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHospitalbag.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHospitalbag = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHospitalbag = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHospitalbag = new TableInfo("hospitalbag", _columnsHospitalbag, _foreignKeysHospitalbag, _indicesHospitalbag);
                final TableInfo _existingHospitalbag = TableInfo.read(_db, "hospitalbag");
                if (!_infoHospitalbag.equals(_existingHospitalbag)) {
                    return new RoomOpenHelper.ValidationResult(false, "hospitalbag(com.hp.pregnancy.room_database.entity.HospitalBag).\n"
                            + " Expected:\n" + _infoHospitalbag + "\n"
                            + " Found:\n" + _existingHospitalbag);
                }
                // hp_posts has nine columns and no pk column. Only day carries notNull true and
                // key position 1.
                final HashMap<String, TableInfo.Column> _columnsHpPosts = new HashMap<String, TableInfo.Column>(9);
                _columnsHpPosts.put("post_title", new TableInfo.Column("post_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHpPosts.put("post_image", new TableInfo.Column("post_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHpPosts.put("post_content", new TableInfo.Column("post_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHpPosts.put("post_day", new TableInfo.Column("post_day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHpPosts.put("post_trimester", new TableInfo.Column("post_trimester", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHpPosts.put("post_tags", new TableInfo.Column("post_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHpPosts.put("post_language", new TableInfo.Column("post_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Changing the hp_posts key to another column means changing this position, the
                // PRIMARY KEY clause in the create SQL and the identity hashes together.
                _columnsHpPosts.put("day", new TableInfo.Column("day", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHpPosts.put("post_url", new TableInfo.Column("post_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHpPosts = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHpPosts = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHpPosts = new TableInfo("hp_posts", _columnsHpPosts, _foreignKeysHpPosts, _indicesHpPosts);
                final TableInfo _existingHpPosts = TableInfo.read(_db, "hp_posts");
                if (!_infoHpPosts.equals(_existingHpPosts)) {
                    return new RoomOpenHelper.ValidationResult(false, "hp_posts(com.hp.pregnancy.room_database.entity.DailyBlogHpPost).\n"
                            + " Expected:\n" + _infoHpPosts + "\n"
                            + " Found:\n" + _existingHpPosts);
                }
                // weight_length keyed by days: INTEGER, notNull true, position 1. The other four
                // columns are nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsWeightLength = new HashMap<String, TableInfo.Column>(5);
                _columnsWeightLength.put("days", new TableInfo.Column("days", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeightLength.put("length_us", new TableInfo.Column("length_us", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeightLength.put("weight_us", new TableInfo.Column("weight_us", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeightLength.put("length_metric", new TableInfo.Column("length_metric", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeightLength.put("weight_metric", new TableInfo.Column("weight_metric", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWeightLength = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWeightLength = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWeightLength = new TableInfo("weight_length", _columnsWeightLength, _foreignKeysWeightLength, _indicesWeightLength);
                final TableInfo _existingWeightLength = TableInfo.read(_db, "weight_length");
                if (!_infoWeightLength.equals(_existingWeightLength)) {
                    return new RoomOpenHelper.ValidationResult(false, "weight_length(com.hp.pregnancy.room_database.entity.WeightLength).\n"
                            + " Expected:\n" + _infoWeightLength + "\n"
                            + " Found:\n" + _existingWeightLength);
                }
                // weeks has thirteen columns: week as the key plus six title and six text columns,
                // all nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsWeeks = new HashMap<String, TableInfo.Column>(13);
                _columnsWeeks.put("week", new TableInfo.Column("week", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeeks.put("title1", new TableInfo.Column("title1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeeks.put("title2", new TableInfo.Column("title2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeeks.put("title3", new TableInfo.Column("title3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeeks.put("title4", new TableInfo.Column("title4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeeks.put("title6", new TableInfo.Column("title6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeeks.put("text1", new TableInfo.Column("text1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeeks.put("text2", new TableInfo.Column("text2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeeks.put("text3", new TableInfo.Column("text3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeeks.put("text4", new TableInfo.Column("text4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeeks.put("text6", new TableInfo.Column("text6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeeks.put("text5", new TableInfo.Column("text5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeeks.put("title5", new TableInfo.Column("title5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWeeks = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWeeks = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWeeks = new TableInfo("weeks", _columnsWeeks, _foreignKeysWeeks, _indicesWeeks);
                final TableInfo _existingWeeks = TableInfo.read(_db, "weeks");
                if (!_infoWeeks.equals(_existingWeeks)) {
                    return new RoomOpenHelper.ValidationResult(false, "weeks(com.hp.pregnancy.room_database.entity.Week).\n"
                            + " Expected:\n" + _infoWeeks + "\n"
                            + " Found:\n" + _existingWeeks);
                }
                // Twelve columns. week here is declared TEXT, unlike the INTEGER week in weeks and
                // today_tips, and that type must stay TEXT in both places for this table.
                final HashMap<String, TableInfo.Column> _columnsSizeguide = new HashMap<String, TableInfo.Column>(12);
                _columnsSizeguide.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSizeguide.put("week", new TableInfo.Column("week", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSizeguide.put("length_imperial", new TableInfo.Column("length_imperial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSizeguide.put("weight_imperial", new TableInfo.Column("weight_imperial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSizeguide.put("length_metric", new TableInfo.Column("length_metric", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSizeguide.put("weight_metric", new TableInfo.Column("weight_metric", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSizeguide.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSizeguide.put("fruit_image", new TableInfo.Column("fruit_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSizeguide.put("fruit_name", new TableInfo.Column("fruit_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSizeguide.put("share_text", new TableInfo.Column("share_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSizeguide.put("sweets_name", new TableInfo.Column("sweets_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSizeguide.put("animal_name", new TableInfo.Column("animal_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSizeguide = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSizeguide = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSizeguide = new TableInfo("sizeguide", _columnsSizeguide, _foreignKeysSizeguide, _indicesSizeguide);
                final TableInfo _existingSizeguide = TableInfo.read(_db, "sizeguide");
                if (!_infoSizeguide.equals(_existingSizeguide)) {
                    return new RoomOpenHelper.ValidationResult(false, "sizeguide(com.hp.pregnancy.room_database.entity.Size).\n"
                            + " Expected:\n" + _infoSizeguide + "\n"
                            + " Found:\n" + _existingSizeguide);
                }
                // shopping has the same three-column shape as hospitalbag and questions, but it is
                // compared under its own table name.
                final HashMap<String, TableInfo.Column> _columnsShopping = new HashMap<String, TableInfo.Column>(3);
                _columnsShopping.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShopping.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShopping.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysShopping = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesShopping = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoShopping = new TableInfo("shopping", _columnsShopping, _foreignKeysShopping, _indicesShopping);
                final TableInfo _existingShopping = TableInfo.read(_db, "shopping");
                if (!_infoShopping.equals(_existingShopping)) {
                    return new RoomOpenHelper.ValidationResult(false, "shopping(com.hp.pregnancy.room_database.entity.Shopping).\n"
                            + " Expected:\n" + _infoShopping + "\n"
                            + " Found:\n" + _existingShopping);
                }
                // hp_reviews has pk as the key plus nullable reviewer and comment text.
                final HashMap<String, TableInfo.Column> _columnsHpReviews = new HashMap<String, TableInfo.Column>(3);
                _columnsHpReviews.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHpReviews.put("reviewer", new TableInfo.Column("reviewer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHpReviews.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHpReviews = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHpReviews = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHpReviews = new TableInfo("hp_reviews", _columnsHpReviews, _foreignKeysHpReviews, _indicesHpReviews);
                final TableInfo _existingHpReviews = TableInfo.read(_db, "hp_reviews");
                if (!_infoHpReviews.equals(_existingHpReviews)) {
                    return new RoomOpenHelper.ValidationResult(false, "hp_reviews(com.hp.pregnancy.room_database.entity.IAPModel).\n"
                            + " Expected:\n" + _infoHpReviews + "\n"
                            + " Found:\n" + _existingHpReviews);
                }
                // today_tips is keyed by the integer week, with seven nullable TEXT columns.
                final HashMap<String, TableInfo.Column> _columnsTodayTips = new HashMap<String, TableInfo.Column>(8);
                _columnsTodayTips.put("week", new TableInfo.Column("week", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTodayTips.put("activity_tips", new TableInfo.Column("activity_tips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTodayTips.put("nutrition_tips", new TableInfo.Column("nutrition_tips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTodayTips.put("your_baby", new TableInfo.Column("your_baby", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTodayTips.put("your_body", new TableInfo.Column("your_body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTodayTips.put("health_tips", new TableInfo.Column("health_tips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTodayTips.put("did_you_know", new TableInfo.Column("did_you_know", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTodayTips.put("time_to_think", new TableInfo.Column("time_to_think", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTodayTips = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTodayTips = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTodayTips = new TableInfo("today_tips", _columnsTodayTips, _foreignKeysTodayTips, _indicesTodayTips);
                final TableInfo _existingTodayTips = TableInfo.read(_db, "today_tips");
                if (!_infoTodayTips.equals(_existingTodayTips)) {
                    return new RoomOpenHelper.ValidationResult(false, "today_tips(com.hp.pregnancy.room_database.entity.QuickTips).\n"
                            + " Expected:\n" + _infoTodayTips + "\n"
                            + " Found:\n" + _existingTodayTips);
                }
                // Reached only when all sixteen tables matched. A valid result carries a null
                // message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "615a99931afd03a0bf408c07d5895e72", "7956e64253f06eaa2460189687044fe6");
        // The configuration carries the app context, the file name from the builder, and the
        // RoomOpenHelper callback through which the helper reaches the delegate.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the builder decides which SQLite implementation opens the file. This
        // class supplies only the callback and the name.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Empties every table in one transaction, then checkpoints and vacuums the file.
     */
    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread, unless the builder allowed main-thread
        // queries. Deleting, checkpointing and vacuuming every table blocks for the whole run.
        super.assertNotMainThread();
        // The writable connection is taken before the transaction so the finally block can still
        // use it for the checkpoint and VACUUM after a failure.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // This goes through the database's beginTransaction rather than _db's. Room syncs its
            // tracker triggers first, and refreshes observers once the outermost transaction ends.
            super.beginTransaction();
            // DELETE removes rows but keeps each table and its schema. These sixteen statements
            // cover the same tables as createAllTables and the tracker.
            _db.execSQL("DELETE FROM `names`");
            _db.execSQL("DELETE FROM `playSectionPointsOfInterest`");
            _db.execSQL("DELETE FROM `info`");
            _db.execSQL("DELETE FROM `push_mother`");
            _db.execSQL("DELETE FROM `push_other`");
            _db.execSQL("DELETE FROM `questions`");
            _db.execSQL("DELETE FROM `birthplan`");
            _db.execSQL("DELETE FROM `daily`");
            _db.execSQL("DELETE FROM `hospitalbag`");
            _db.execSQL("DELETE FROM `hp_posts`");
            _db.execSQL("DELETE FROM `weight_length`");
            _db.execSQL("DELETE FROM `weeks`");
            _db.execSQL("DELETE FROM `sizeguide`");
            _db.execSQL("DELETE FROM `shopping`");
            _db.execSQL("DELETE FROM `hp_reviews`");
            _db.execSQL("DELETE FROM `today_tips`");
            // Marked successful only after the last DELETE. If any statement throws, this is
            // skipped and endTransaction rolls back the deletions already made in this
            // transaction.
            super.setTransactionSuccessful();
        } finally {
            // Runs even after a failure, so the transaction is not left open on this connection.
            super.endTransaction();
            // A FULL checkpoint copies write-ahead log pages into the main file. The returned
            // cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller still holds
            // an outer one. In that case the freed pages stay in the file.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * The sixteen names listed are the tables observers can watch. A table left out here can't be
     * observed, even though its DAO queries still work.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: there are no FTS shadow tables, and no views map onto base tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "names","playSectionPointsOfInterest","info","push_mother","push_other","questions","birthplan","daily","hospitalbag","hp_posts","weight_length","weeks","sizeguide","shopping","hp_reviews","today_tips");
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports through
     * getEmptyList. Room uses this map to check that the builder supplied every converter a DAO
     * needs.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Thirteen DAO interfaces are listed here, including PushMotherDao and PushOtherDao, which
        // have no accessor among the methods below.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(BabyNamesDao.class, BabyNamesDao_Impl.getEmptyList());
        _typeConvertersMap.put(CountryBabyNamesDao.class, CountryBabyNamesDao_Impl.getEmptyList());
        _typeConvertersMap.put(PushMotherDao.class, PushMotherDao_Impl.getEmptyList());
        _typeConvertersMap.put(PushOtherDao.class, PushOtherDao_Impl.getEmptyList());
        _typeConvertersMap.put(SuggestedQuestionsDao.class, SuggestedQuestionsDao_Impl.getEmptyList());
        _typeConvertersMap.put(WeightLengthDao.class, WeightLengthDao_Impl.getEmptyList());
        _typeConvertersMap.put(SizeGuideDao.class, SizeGuideDao_Impl.getEmptyList());
        _typeConvertersMap.put(SuggestedShoppingDao.class, SuggestedShoppingDao_Impl.getEmptyList());
        _typeConvertersMap.put(HP_ReviewDao.class, HP_ReviewDao_Impl.getEmptyList());
        _typeConvertersMap.put(BirthPlanDao.class, BirthPlanDao_Impl.getEmptyList());
        _typeConvertersMap.put(HospitalBagDao.class, HospitalBagDao_Impl.getEmptyList());
        _typeConvertersMap.put(QuickTipsDao.class, QuickTipsDao_Impl.getEmptyList());
        _typeConvertersMap.put(PlaySectionPointsOfInterestDao.class, PlaySectionPointsOfInterestDao_Impl.getEmptyList());

        return _typeConvertersMap;
    }

    /**
     * No auto-migration specs are declared, so Room has nothing to match against specs passed to
     * the builder.
     */
    @Override
    public Set getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    /**
     * A zero-length array gives an empty list. Version changes therefore depend on migrations
     * registered with the builder, or on a destructive fallback.
     */
    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Double-checked lazy creation. The unlocked read returns an existing instance without taking
     * the lock. The null check is repeated inside synchronized(this), so two threads racing on
     * first use still share one BabyNamesDao_Impl.
     */
    @Override
    public BabyNamesDao babyNamesDao() {
        if (_babyNamesDao != null) {
            return _babyNamesDao;
        } else {
            // Locks on this database object, the same monitor used by every other accessor here.
            // Creating one DAO therefore briefly blocks first-time creation of the others.
            synchronized(this) {
                if(_babyNamesDao == null) {
                    _babyNamesDao = new BabyNamesDao_Impl(this);
                }
                return _babyNamesDao;
            }
        }
    }
    /**
     * Same pattern as babyNamesDao. The instance is built with this database, so it uses this
     * object's connection and tracker.
     */
    @Override
    public CountryBabyNamesDao countryBabyNamesDao() {
        if (_countryBabyNamesDao != null) {
            return _countryBabyNamesDao;
        } else {
            synchronized(this) {
                if(_countryBabyNamesDao == null) {
                    _countryBabyNamesDao = new CountryBabyNamesDao_Impl(this);
                }
                return _countryBabyNamesDao;
            }
        }
    }
    /**
     * Returns the cached BirthPlanDao_Impl after first use. Only the first call on each thread can
     * enter the locked block.
     */
    @Override
    public BirthPlanDao birthPlanDao() {
        if (_birthPlanDao != null) {
            return _birthPlanDao;
        } else {
            synchronized(this) {
                if(_birthPlanDao == null) {
                    _birthPlanDao = new BirthPlanDao_Impl(this);
                }
                return _birthPlanDao;
            }
        }
    }

    /**
     * Lazy, locked creation of the single HospitalBagDao_Impl for this database.
     */
    @Override
    public HospitalBagDao hospitalBagDao() {
        if (_hospitalBagDao != null) {
            return _hospitalBagDao;
        } else {
            synchronized(this) {
                if(_hospitalBagDao == null) {
                    _hospitalBagDao = new HospitalBagDao_Impl(this);
                }
                return _hospitalBagDao;
            }
        }
    }

    /**
     * Backed by the _hP_ReviewDao field. The accessor name and the field name differ only in
     * style; both refer to the same instance.
     */
    @Override
    public HP_ReviewDao hpReviewDao() {
        if (_hP_ReviewDao != null) {
            return _hP_ReviewDao;
        } else {
            synchronized(this) {
                if(_hP_ReviewDao == null) {
                    _hP_ReviewDao = new HP_ReviewDao_Impl(this);
                }
                return _hP_ReviewDao;
            }
        }
    }

    /**
     * Same double-checked pattern written without braces.
     */
    @Override
    public PlaySectionPointsOfInterestDao playSectionPointsOfInterestDao() {
        if(_playSectionPointsOfInterestDao != null)
            return _playSectionPointsOfInterestDao;
        else
        {
            synchronized (this)
            {
                // The braceless if guards only the assignment. The return below runs whether or
                // not this call created the instance.
                if (_playSectionPointsOfInterestDao == null)
                    _playSectionPointsOfInterestDao = new PlaySectionPointsOfInterestDao_Impl(this);
                return _playSectionPointsOfInterestDao;
            }
        }
    }

    /**
     * Same braceless double-checked creation as playSectionPointsOfInterestDao, for
     * QuickTipsDao_Impl.
     */
    @Override
    public QuickTipsDao quickTipsDao() {
        if(_quickTipsDao != null)
            return _quickTipsDao;
        else
        {
            synchronized (this)
            {
                if (_quickTipsDao == null)
                    _quickTipsDao = new QuickTipsDao_Impl(this);
                return _quickTipsDao;
            }
        }
    }

    /**
     * Creates SizeGuideDao_Impl on first call and returns the cached instance afterwards.
     */
    @Override
    public SizeGuideDao sizeGuideDao() {
        if (_sizeGuideDao != null) {
            return _sizeGuideDao;
        } else {
            synchronized(this) {
                if(_sizeGuideDao == null) {
                    _sizeGuideDao = new SizeGuideDao_Impl(this);
                }
                return _sizeGuideDao;
            }
        }
    }

    /**
     * A second thread that arrives while the first is constructing waits on the lock, then finds
     * the field set and returns it.
     */
    @Override
    public SuggestedQuestionsDao suggestedQuestionsDao() {
        if (_suggestedQuestionsDao != null) {
            return _suggestedQuestionsDao;
        } else {
            synchronized(this) {
                if(_suggestedQuestionsDao == null) {
                    _suggestedQuestionsDao = new SuggestedQuestionsDao_Impl(this);
                }
                return _suggestedQuestionsDao;
            }
        }
    }

    /**
     * Lazy creation of the shared SuggestedShoppingDao_Impl, under the same monitor as the other
     * accessors.
     */
    @Override
    public SuggestedShoppingDao suggestedShoppingDao() {
        if (_suggestedShoppingDao != null) {
            return _suggestedShoppingDao;
        } else {
            synchronized(this) {
                if(_suggestedShoppingDao == null) {
                    _suggestedShoppingDao = new SuggestedShoppingDao_Impl(this);
                }
                return _suggestedShoppingDao;
            }
        }
    }

    /**
     * Last of the accessors. The returned WeightLengthDao_Impl lives as long as this database
     * object, because the field is never cleared here.
     */
    @Override
    public WeightLengthDao weightLengthDao() {
        if (_weightLengthDao != null) {
            return _weightLengthDao;
        } else {
            synchronized(this) {
                if(_weightLengthDao == null) {
                    _weightLengthDao = new WeightLengthDao_Impl(this);
                }
                return _weightLengthDao;
            }
        }
    }
}
