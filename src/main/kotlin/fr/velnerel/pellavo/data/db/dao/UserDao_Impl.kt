/*
 * Persists a single user record in the SQLite table `user` through Room and reads it back. An
 * insert adapter built once in the init block turns a UserEntity into the 21 bound parameters of
 * an INSERT OR REPLACE statement, and upsertUser runs that statement inside a write transaction.
 * watchAuthenticatedUser and getAuthenticatedUser run the same one-row SELECT and map the row back
 * to a UserEntity. The first returns a Flow that re-queries whenever the `user` table changes, and
 * the second reads once. clearUser deletes every row, after which both readers yield null, and all
 * methods share only the RoomDatabase held in __db.
 */
package fr.velnerel.pellavo.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import fr.velnerel.pellavo.data.db.vo.UserEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao {
  /**
   * Database that every query and transaction goes through; it is assigned once in init from the
   * constructor parameter of the same name and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Adapter reused for every upsertUser call; its SQL text and bind order are fixed when it is
   * built, so the column list and the bind indexes must always be changed together.
   */
  private val __insertAdapterOfUserEntity: EntityInsertAdapter<UserEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfUserEntity = object : EntityInsertAdapter<UserEntity>() {
      // On a conflict with a unique or primary key constraint, SQLite deletes the existing row and
      // inserts the new one, so this statement both inserts a first user and overwrites a stored
      // one. The 21 column names pair with the 21 placeholders by position: placeholder 1 is
      // `login` and placeholder 21 is `username`.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `user` (`login`,`id`,`loginName`,`fullName`,`email`,`avatarUrl`,`language`,`isAdmin`,`lastLogin`,`created`,`restricted`,`active`,`prohibitLogin`,`location`,`website`,`description`,`visibility`,`followersCount`,`followingCount`,`starredReposCount`,`username`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind indexes are 1-based and follow the column list in createQuery. Each nullable property
      // is bound as SQL NULL when null, and otherwise as text or a 64-bit integer, so a null
      // survives the round trip instead of becoming an empty string or zero.
      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        // login is bound without a null check because its type is a non-null String; the readers
        // likewise read it with getText and no isNull test.
        statement.bindText(1, entity.login)
        // A null id is bound as NULL rather than left out, so the statement always carries all 21
        // values whatever the entity holds.
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpId)
        }
        val _tmpLoginName: String? = entity.loginName
        if (_tmpLoginName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpLoginName)
        }
        val _tmpFullName: String? = entity.fullName
        if (_tmpFullName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpFullName)
        }
        // email, like login, is non-null and is bound directly to index 5.
        statement.bindText(5, entity.email)
        val _tmpAvatarUrl: String? = entity.avatarUrl
        if (_tmpAvatarUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpAvatarUrl)
        }
        val _tmpLanguage: String? = entity.language
        if (_tmpLanguage == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLanguage)
        }
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1, false
        // becomes 0 and null becomes NULL. The readers reverse this by turning any non-zero value
        // into true.
        val _tmpIsAdmin: Boolean? = entity.isAdmin
        if (_tmpIsAdmin == null) {
          statement.bindNull(8)
        } else {
          val _tmp: Int = if (_tmpIsAdmin) 1 else 0
          statement.bindLong(8, _tmp.toLong())
        }
        val _tmpLastLogin: String? = entity.lastLogin
        if (_tmpLastLogin == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpLastLogin)
        }
        val _tmpCreated: String? = entity.created
        if (_tmpCreated == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCreated)
        }
        // restricted, active and prohibitLogin, at indexes 11 to 13, use the same 1/0/NULL
        // encoding as isAdmin.
        val _tmpRestricted: Boolean? = entity.restricted
        if (_tmpRestricted == null) {
          statement.bindNull(11)
        } else {
          val _tmp_1: Int = if (_tmpRestricted) 1 else 0
          statement.bindLong(11, _tmp_1.toLong())
        }
        val _tmpActive: Boolean? = entity.active
        if (_tmpActive == null) {
          statement.bindNull(12)
        } else {
          val _tmp_2: Int = if (_tmpActive) 1 else 0
          statement.bindLong(12, _tmp_2.toLong())
        }
        val _tmpProhibitLogin: Boolean? = entity.prohibitLogin
        if (_tmpProhibitLogin == null) {
          statement.bindNull(13)
        } else {
          val _tmp_3: Int = if (_tmpProhibitLogin) 1 else 0
          statement.bindLong(13, _tmp_3.toLong())
        }
        val _tmpLocation: String? = entity.location
        if (_tmpLocation == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpLocation)
        }
        val _tmpWebsite: String? = entity.website
        if (_tmpWebsite == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpWebsite)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpDescription)
        }
        val _tmpVisibility: String? = entity.visibility
        if (_tmpVisibility == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpVisibility)
        }
        // The three counters are Long and go to bindLong unchanged, so any value in the Long range
        // is stored exactly.
        val _tmpFollowersCount: Long? = entity.followersCount
        if (_tmpFollowersCount == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpFollowersCount)
        }
        val _tmpFollowingCount: Long? = entity.followingCount
        if (_tmpFollowingCount == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpFollowingCount)
        }
        val _tmpStarredReposCount: Long? = entity.starredReposCount
        if (_tmpStarredReposCount == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpStarredReposCount)
        }
        // username is the last column, at index 21; adding a column means adding a name, a
        // placeholder and a bind call with the next index.
        val _tmpUsername: String? = entity.username
        if (_tmpUsername == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpUsername)
        }
      }
    }
  }

  /**
   * Runs the adapter's insert on a writable connection inside a transaction. Because the statement
   * is INSERT OR REPLACE, two calls with the same key leave one row holding the second entity's
   * values. The write changes the `user` table, which makes active flows from
   * watchAuthenticatedUser query again.
   */
  public override suspend fun upsertUser(user: UserEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfUserEntity.insert(_connection, user)
  }

  /**
   * Emits the current user row, or null when the table is empty, and re-runs the query each time
   * Room reports a change to the `user` table, so collectors see an upsert or a clearUser without
   * polling.
   */
  public override fun watchAuthenticatedUser(): Flow<UserEntity?> {
    // With LIMIT 1 and no ORDER BY, SQLite returns one row but does not define which one when the
    // table holds several; the result is only determined while at most one row is stored.
    val _sql: String = "SELECT * FROM user LIMIT 1"
    // false means the query is not wrapped in a transaction. The array lists the tables whose
    // changes trigger a new emission, so a query that also read other tables would need them added
    // here.
    return createFlow(__db, false, arrayOf("user")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name because SELECT * returns them in the order of the table
        // definition, not the order of UserEntity; a missing column throws here before any row is
        // read.
        val _columnIndexOfLogin: Int = getColumnIndexOrThrow(_stmt, "login")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLoginName: Int = getColumnIndexOrThrow(_stmt, "loginName")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfIsAdmin: Int = getColumnIndexOrThrow(_stmt, "isAdmin")
        val _columnIndexOfLastLogin: Int = getColumnIndexOrThrow(_stmt, "lastLogin")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfRestricted: Int = getColumnIndexOrThrow(_stmt, "restricted")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfProhibitLogin: Int = getColumnIndexOrThrow(_stmt, "prohibitLogin")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt, "visibility")
        val _columnIndexOfFollowersCount: Int = getColumnIndexOrThrow(_stmt, "followersCount")
        val _columnIndexOfFollowingCount: Int = getColumnIndexOrThrow(_stmt, "followingCount")
        val _columnIndexOfStarredReposCount: Int = getColumnIndexOrThrow(_stmt, "starredReposCount")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        // Declared without a value and assigned on both branches below, so the compiler checks
        // that every path sets it before it is returned.
        val _result: UserEntity?
        if (_stmt.step()) {
          val _tmpLogin: String
          // Read without an isNull check because login is non-null in UserEntity; email below is
          // read the same way.
          _tmpLogin = _stmt.getText(_columnIndexOfLogin)
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpLoginName: String?
          if (_stmt.isNull(_columnIndexOfLoginName)) {
            _tmpLoginName = null
          } else {
            _tmpLoginName = _stmt.getText(_columnIndexOfLoginName)
          }
          val _tmpFullName: String?
          if (_stmt.isNull(_columnIndexOfFullName)) {
            _tmpFullName = null
          } else {
            _tmpFullName = _stmt.getText(_columnIndexOfFullName)
          }
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpAvatarUrl: String?
          if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null
          } else {
            _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
          }
          val _tmpLanguage: String?
          if (_stmt.isNull(_columnIndexOfLanguage)) {
            _tmpLanguage = null
          } else {
            _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          }
          // The stored integer is read as Long, narrowed to Int and compared with 0: a stored 1
          // gives true, 0 gives false, and NULL skips let and gives null, so an unknown flag stays
          // distinct from false.
          val _tmpIsAdmin: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfIsAdmin)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIsAdmin).toInt()
          }
          _tmpIsAdmin = _tmp?.let { it != 0 }
          val _tmpLastLogin: String?
          if (_stmt.isNull(_columnIndexOfLastLogin)) {
            _tmpLastLogin = null
          } else {
            _tmpLastLogin = _stmt.getText(_columnIndexOfLastLogin)
          }
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpRestricted: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfRestricted)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfRestricted).toInt()
          }
          _tmpRestricted = _tmp_1?.let { it != 0 }
          val _tmpActive: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfActive)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfActive).toInt()
          }
          _tmpActive = _tmp_2?.let { it != 0 }
          val _tmpProhibitLogin: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfProhibitLogin)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfProhibitLogin).toInt()
          }
          _tmpProhibitLogin = _tmp_3?.let { it != 0 }
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpWebsite: String?
          if (_stmt.isNull(_columnIndexOfWebsite)) {
            _tmpWebsite = null
          } else {
            _tmpWebsite = _stmt.getText(_columnIndexOfWebsite)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpVisibility: String?
          if (_stmt.isNull(_columnIndexOfVisibility)) {
            _tmpVisibility = null
          } else {
            _tmpVisibility = _stmt.getText(_columnIndexOfVisibility)
          }
          val _tmpFollowersCount: Long?
          if (_stmt.isNull(_columnIndexOfFollowersCount)) {
            _tmpFollowersCount = null
          } else {
            _tmpFollowersCount = _stmt.getLong(_columnIndexOfFollowersCount)
          }
          val _tmpFollowingCount: Long?
          if (_stmt.isNull(_columnIndexOfFollowingCount)) {
            _tmpFollowingCount = null
          } else {
            _tmpFollowingCount = _stmt.getLong(_columnIndexOfFollowingCount)
          }
          val _tmpStarredReposCount: Long?
          if (_stmt.isNull(_columnIndexOfStarredReposCount)) {
            _tmpStarredReposCount = null
          } else {
            _tmpStarredReposCount = _stmt.getLong(_columnIndexOfStarredReposCount)
          }
          val _tmpUsername: String?
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          }
          // Arguments are positional and follow the order of the UserEntity constructor. Swapping
          // two neighbouring String? parameters would still compile, so any reorder of that
          // constructor must be mirrored here and in getAuthenticatedUser.
          _result = UserEntity(_tmpLogin,_tmpId,_tmpLoginName,_tmpFullName,_tmpEmail,_tmpAvatarUrl,_tmpLanguage,_tmpIsAdmin,_tmpLastLogin,_tmpCreated,_tmpRestricted,_tmpActive,_tmpProhibitLogin,_tmpLocation,_tmpWebsite,_tmpDescription,_tmpVisibility,_tmpFollowersCount,_tmpFollowingCount,_tmpStarredReposCount,_tmpUsername)
        } else {
          // An empty table yields null rather than an exception; this is what a collector receives
          // after clearUser.
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a read
        // throws, so a failed mapping does not leave the statement open on the connection.
        _stmt.close()
      }
    }
  }

  /**
   * One-shot form of watchAuthenticatedUser. It uses the same query and mapping and also returns
   * null for an empty table, but it reads once and does not report later changes.
   */
  public override suspend fun getAuthenticatedUser(): UserEntity? {
    val _sql: String = "SELECT * FROM user LIMIT 1"
    // true marks the work as read-only and false skips the transaction, so Room can serve it from
    // a read connection; the block's last expression becomes the function's return value.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfLogin: Int = getColumnIndexOrThrow(_stmt, "login")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLoginName: Int = getColumnIndexOrThrow(_stmt, "loginName")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatarUrl")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfIsAdmin: Int = getColumnIndexOrThrow(_stmt, "isAdmin")
        val _columnIndexOfLastLogin: Int = getColumnIndexOrThrow(_stmt, "lastLogin")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfRestricted: Int = getColumnIndexOrThrow(_stmt, "restricted")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfProhibitLogin: Int = getColumnIndexOrThrow(_stmt, "prohibitLogin")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt, "visibility")
        val _columnIndexOfFollowersCount: Int = getColumnIndexOrThrow(_stmt, "followersCount")
        val _columnIndexOfFollowingCount: Int = getColumnIndexOrThrow(_stmt, "followingCount")
        val _columnIndexOfStarredReposCount: Int = getColumnIndexOrThrow(_stmt, "starredReposCount")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _result: UserEntity?
        if (_stmt.step()) {
          val _tmpLogin: String
          _tmpLogin = _stmt.getText(_columnIndexOfLogin)
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpLoginName: String?
          if (_stmt.isNull(_columnIndexOfLoginName)) {
            _tmpLoginName = null
          } else {
            _tmpLoginName = _stmt.getText(_columnIndexOfLoginName)
          }
          val _tmpFullName: String?
          if (_stmt.isNull(_columnIndexOfFullName)) {
            _tmpFullName = null
          } else {
            _tmpFullName = _stmt.getText(_columnIndexOfFullName)
          }
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpAvatarUrl: String?
          if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null
          } else {
            _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
          }
          val _tmpLanguage: String?
          if (_stmt.isNull(_columnIndexOfLanguage)) {
            _tmpLanguage = null
          } else {
            _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          }
          val _tmpIsAdmin: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfIsAdmin)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIsAdmin).toInt()
          }
          // Any non-zero integer maps to true and NULL stays null, the same decoding the flow
          // version uses.
          _tmpIsAdmin = _tmp?.let { it != 0 }
          val _tmpLastLogin: String?
          if (_stmt.isNull(_columnIndexOfLastLogin)) {
            _tmpLastLogin = null
          } else {
            _tmpLastLogin = _stmt.getText(_columnIndexOfLastLogin)
          }
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpRestricted: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfRestricted)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfRestricted).toInt()
          }
          _tmpRestricted = _tmp_1?.let { it != 0 }
          val _tmpActive: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfActive)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfActive).toInt()
          }
          _tmpActive = _tmp_2?.let { it != 0 }
          val _tmpProhibitLogin: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfProhibitLogin)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfProhibitLogin).toInt()
          }
          _tmpProhibitLogin = _tmp_3?.let { it != 0 }
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpWebsite: String?
          if (_stmt.isNull(_columnIndexOfWebsite)) {
            _tmpWebsite = null
          } else {
            _tmpWebsite = _stmt.getText(_columnIndexOfWebsite)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpVisibility: String?
          if (_stmt.isNull(_columnIndexOfVisibility)) {
            _tmpVisibility = null
          } else {
            _tmpVisibility = _stmt.getText(_columnIndexOfVisibility)
          }
          val _tmpFollowersCount: Long?
          if (_stmt.isNull(_columnIndexOfFollowersCount)) {
            _tmpFollowersCount = null
          } else {
            _tmpFollowersCount = _stmt.getLong(_columnIndexOfFollowersCount)
          }
          val _tmpFollowingCount: Long?
          if (_stmt.isNull(_columnIndexOfFollowingCount)) {
            _tmpFollowingCount = null
          } else {
            _tmpFollowingCount = _stmt.getLong(_columnIndexOfFollowingCount)
          }
          val _tmpStarredReposCount: Long?
          if (_stmt.isNull(_columnIndexOfStarredReposCount)) {
            _tmpStarredReposCount = null
          } else {
            _tmpStarredReposCount = _stmt.getLong(_columnIndexOfStarredReposCount)
          }
          val _tmpUsername: String?
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          }
          // Must keep the same argument order as the constructor call in watchAuthenticatedUser
          // and as UserEntity itself.
          _result = UserEntity(_tmpLogin,_tmpId,_tmpLoginName,_tmpFullName,_tmpEmail,_tmpAvatarUrl,_tmpLanguage,_tmpIsAdmin,_tmpLastLogin,_tmpCreated,_tmpRestricted,_tmpActive,_tmpProhibitLogin,_tmpLocation,_tmpWebsite,_tmpDescription,_tmpVisibility,_tmpFollowersCount,_tmpFollowingCount,_tmpStarredReposCount,_tmpUsername)
        } else {
          // An empty table gives null to the caller instead of throwing.
          _result = null
        }
        _result
      } finally {
        // Closed in finally for the same reason as in watchAuthenticatedUser.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row of `user`, not only the one the readers return; afterwards both readers give
   * null until upsertUser stores a new row.
   */
  public override suspend fun clearUser(): Unit {
    val _sql: String = "DELETE FROM user"
    // Runs on a writable connection inside a transaction; the resulting table change makes
    // watchAuthenticatedUser emit null.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE yields no result rows, so a single step executes it fully; the boolean that
        // step returns is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Lists the type converter classes this DAO needs; the list is empty because every column is
     * bound and read with plain text, integer or NULL calls.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
