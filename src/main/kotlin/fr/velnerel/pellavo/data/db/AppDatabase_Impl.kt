/*
 * Implements AppDatabase by supplying Room with the SQL, checks and bookkeeping for the user
 * table. Room gets the open delegate from createOpenDelegate and calls it on a live connection.
 * createAllTables builds the schema and records the identity hash. onOpen starts change tracking,
 * and onValidateSchema compares the table on disk with the expected column set.
 * createInvalidationTracker names user as the only watched table, and userDao hands out one lazily
 * built UserDao_Impl bound to this database.
 */
package fr.velnerel.pellavo.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import fr.velnerel.pellavo.data.db.dao.UserDao
import fr.velnerel.pellavo.data.db.dao.UserDao_Impl
import kotlin.reflect.KClass

class AppDatabase_Impl : AppDatabase() {
    /**
     * Built on the first userDao call and reused afterwards; Kotlin's default lazy mode
     * synchronizes creation, so concurrent first callers still share one instance.
     */
    private val _userDao: Lazy<UserDao> = lazy {
        UserDao_Impl(this)
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // Version 1 matches the @Database annotation, and the first hash is the same string that
        // createAllTables stores in room_master_table, so both must change together.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "144c09b72c3ae52ccf6578de71370089", "df50e01c028879feed292cd039a715ae") {
            public override fun createAllTables(connection: SQLiteConnection) {
                // login is the primary key and, with email, the only NOT NULL column; every other
                // field may be null, and flags such as isAdmin and the count fields are stored as
                // INTEGER.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `user` (`login` TEXT NOT NULL, `id` INTEGER, `loginName` TEXT, `fullName` TEXT, `email` TEXT NOT NULL, `avatarUrl` TEXT, `language` TEXT, `isAdmin` INTEGER, `lastLogin` TEXT, `created` TEXT, `restricted` INTEGER, `active` INTEGER, `prohibitLogin` INTEGER, `location` TEXT, `website` TEXT, `description` TEXT, `visibility` TEXT, `followersCount` INTEGER, `followingCount` INTEGER, `starredReposCount` INTEGER, `username` TEXT, PRIMARY KEY(`login`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on a fixed id keeps exactly one row, so running this again
                // overwrites the stored hash instead of adding a second row.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '144c09b72c3ae52ccf6578de71370089')")
            }

            // Drops only the user table; room_master_table is left untouched here.
            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `user`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Runs on every open, binding the invalidation tracker to this connection so that
                // writes to user can reach observers.
                this@AppDatabase_Impl.internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                // Clears full-text-search sync triggers before any migration alters tables.
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Builds the expected TableInfo column by column and compares it with what
            // TableInfo.read finds in the open file; any mismatch in names, types, nullability or
            // primary-key position fails validation.
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // Here 1 is login's position in the primary key; 0 on every other column means it
                // is not part of the key, and true marks NOT NULL, matching login and email in
                // createAllTables.
                _columnsUser.put("login", TableInfo.Column("login", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("id", TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("loginName", TableInfo.Column("loginName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("fullName", TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("email", TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("avatarUrl", TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("language", TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("isAdmin", TableInfo.Column("isAdmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("lastLogin", TableInfo.Column("lastLogin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("created", TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("restricted", TableInfo.Column("restricted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("active", TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("prohibitLogin", TableInfo.Column("prohibitLogin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("location", TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("website", TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("visibility", TableInfo.Column("visibility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("followersCount", TableInfo.Column("followersCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("followingCount", TableInfo.Column("followingCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("starredReposCount", TableInfo.Column("starredReposCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("username", TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The table declares no foreign keys or indices, so both expected sets are empty.
                val _foreignKeysUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesUser: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoUser: TableInfo = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
                val _existingUser: TableInfo = TableInfo.read(connection, "user")
                // For example, if an existing file had email as nullable, its column differs from
                // the one expected here, so the result is false and the message prints both table
                // descriptions.
                if (!_infoUser.equals(_existingUser)) {
                    return RoomOpenDelegate.ValidationResult(false, "user(fr.velnerel.pellavo.data.db.vo.UserEntity).\n Expected:\n${_infoUser}\n Found:\n${_existingUser}")
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    /**
     * Registers user as the only table whose writes are tracked; there are no shadow tables or
     * views to map.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user")
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // Keyed by the DAO interface, so Room can match UserDao with the converter classes its
        // implementation says it needs.
        _typeConvertersMap.put(UserDao::class, UserDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs are declared, so the returned set is always empty.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * No auto-migrations exist for this version, so the list is always empty whatever specs are
     * passed.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Returns the same lazily created DAO on every call.
     */
    public override fun userDao(): UserDao = _userDao.value
}
