/*
 * Data access for NotificationMessage rows: all of them as LiveData, a suspending insert that
 * returns a Long, and a lookup by nullable id.
 */
package app.chat.dao

import androidx.lifecycle.LiveData

import app.data.model.NotificationMessage

interface NotificationDao {
    fun getAllNotifications(): LiveData<List<NotificationMessage>>

    suspend fun insertNotification(notification: NotificationMessage): Long

    /**
     * A single notification looked up by notification_Id, delivered as LiveData.
     */
    fun getNotificationById(id: Long?): LiveData<NotificationMessage>
}
