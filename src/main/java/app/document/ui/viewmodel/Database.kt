/*
 * Each invocation fetches the database via getInstance and returns its DAO.
 */
package app.document.ui.viewmodel

import app.common.util.AppContext

import com.evbedex.base.database.XmRoomDatabase

val database: () -> ImageFileDao = {
    XmRoomDatabase.getInstance(AppContext.context()).dao()
}
