/*
 * Handles incoming push messages that carry a data payload. For each one, it may delete a stored
 * item whose numeric id arrives as the purpose, then shows a notification that opens MainActivity
 * with that purpose, passes any confirm code to local receivers and ConfigStore, and schedules a
 * job. The presenter must be injected in onCreate before any message arrives, and its DeleteView
 * callbacks here do nothing.
 */
package pushNotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import clean.ui.cardlimit.ConfigStore
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import deletion.DeletePresenter
import deletion.DeleteView
import deletion.interactor.DeleteInteractor
import infinit.vtb.R
import timber.log.Timber
import view.activity.MainActivity

class MyFirebaseMessagingService : FirebaseMessagingService(), DeleteView {



    lateinit var presenter: DeletePresenter<DeleteView, DeleteInteractor>

    // The application's injector sets presenter (AppComponent's messaging service subcomponent).
    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    companion object {
        /**
         * ACTION_NAME serves as both the local broadcast action and the extra key holding the
         * confirm code, while NOT_KEY_VALUE marks a message without a purpose.
         */
        private val ACTION_NAME = "pushNotification"
        private val CONFIRM_CODE_KEY = "confirmCode"
        private val PURPOSE_KEY = "purpose"
        private val NOT_KEY_VALUE = "notKey"
        fun getPurposeKey() = PURPOSE_KEY
        fun getActionName() = ACTION_NAME

    }
    private fun scheduleJob(){
        // [START dispatch_job]
        val dispatcher = FirebaseJobDispatcher(GooglePlayDriver(this))
        val myJob = dispatcher.newJobBuilder()
            // the JobService that will be called
            .setService(MyJobService::class.java)
            // uniquely identifies the job
            .setTag("my-job-tag")
            .build()

        dispatcher.schedule(myJob)
        // [END dispatch_job]
    }

    private fun showNotification(title: String?, body: String?,purpose:String, confirmCode :String){
        try {
            // A numeric purpose such as "42" deletes item 42; a non-numeric one throws in toLong
            // and is logged, and the notification is still shown.
            if (purpose != NOT_KEY_VALUE) {
                val id = purpose.toLong()
                presenter.deleteItem(id)
            }
        }
            catch (e: Exception){
            Timber.e(e)
        }

        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra(PURPOSE_KEY,purpose)
        // The fixed request code 1 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, whose purpose extra is replaced by the latest message.
        val pendingIntent = PendingIntent.getActivity(this,1,intent,PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, "1")
            .setSmallIcon(R.mipmap.ic_launcher_round_eng_round)
            .setContentText(body)
            .setContentTitle(title)
            .setAutoCancel(true)
            .setChannelId("1")
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        var notificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channel "1" matches the builder's id and must exist on Android 8 and later; creating it
        // again with the same id adds no second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "1",
                "Push-уведомления",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        if (confirmCode.isNotEmpty()) {
            val intent = Intent(ACTION_NAME)
            intent.putExtra(ACTION_NAME, confirmCode)
            // The cache is blanked before the broadcast and holds the new code only afterwards.
            ConfigStore.setCachedValue("")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            ConfigStore.setCachedValue(confirmCode)
        }
        // A fixed tag and id make each notification replace the previous one instead of stacking.
        notificationManager.notify("TAG",0,notificationBuilder.build())
    }



    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        var data = remoteMessage.data?.size
        // A missing code becomes empty, which later skips the broadcast.
        var confirmCode = remoteMessage.data.get(CONFIRM_CODE_KEY) ?: ""
        // Messages with an empty data map are dropped, even if they carry notification text.
        if(data!! >0) {
            showNotification(title = remoteMessage.notification?.title, body = remoteMessage.notification?.body,purpose = remoteMessage.data.get(PURPOSE_KEY) ?: NOT_KEY_VALUE, confirmCode = confirmCode)
            scheduleJob()
        }

    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showMessage(message: String?) {
        }

    override fun showDeleteResult(isDeleted: Boolean) {

    }


}
