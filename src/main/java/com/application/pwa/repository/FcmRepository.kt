/*
 * Keeps the device's Firebase messaging token registered with the app's server and manages its
 * topic subscriptions. initialSetup watches the stored JWT and FCM tokens together. When the
 * current FCM token differs from the one recorded as registered, it posts the token through
 * registerFcmToken. It also fetches the token from Firebase and stores it, which feeds that watch.
 * Prefs and the API service are resolved lazily from Koin, so Koin must be started before first
 * use.
 */
package com.application.pwa.repository

import android.util.Log
import com.application.pwa.datastore.AppDataStore
import com.application.pwa.model.RegisterFcmRequest
import com.application.pwa.network.ApiService
import com.application.pwa.network.NetworkCall
import com.application.pwa.network.NetworkResource
import com.application.pwa.network.Status
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.tasks.await
import okhttp3.ResponseBody
import org.koin.core.context.GlobalContext

object FcmRepository : CoroutineScope {

  private val scope = CoroutineScope(context = Dispatchers.IO)
  override val coroutineContext get() = scope.coroutineContext

  internal val prefs by lazy { GlobalContext.get().get<AppDataStore>() }

  internal val apiDispatcher by lazy { GlobalContext.get().get<ApiService>() }

  /**
   * Retries after the first try, so each topic call gets at most four attempts.
   */
  private val TOPIC_RETRY_ATTEMPTS = 3
  /**
   * Topics that don't fully match this pattern are rejected before any Firebase call.
   */
  private val topicRegex = Regex(pattern = "[a-zA-Z0-9-_.~%]+")

  val TOPIC_ALL = "all"
  private val ALL = "all"
  private val ALL_DEBUG = "dev_all"

  internal val fcmMsgInstance: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()

  /**
   * Returns true only when both tokens are present and the stored FCM token differs from the last
   * one the server accepted, so a successful registration stops repeats.
   */
  internal suspend fun needFcmRegistration(): Boolean {
    if (prefs.getJwtToken().isNullOrBlank()) {
      return false
    }
    if (prefs.getFCMToken().isNullOrBlank()) {
      return false
    }

    val currFCM = prefs.getFCMToken()
    val alreadyRegisteredFCM = prefs.getRegisteredFCMTokenOnServer()
    return currFCM != alreadyRegisteredFCM
  }

  fun initialSetup() {
    CoroutineScope(context = Dispatchers.IO).launch {
      // combine emits only after both flows have emitted once, then again on each later emission
      // of either.
      combine(prefs.jwtToken, prefs.fcmToken) { _, _ ->
      }.collect {
        if (needFcmRegistration()) {
          CoroutineScope(context = Dispatchers.IO).launch {
            val fcm_token = prefs.getFCMToken()
            val jwt_token = prefs.getJwtToken()

            if (
              jwt_token.isNullOrBlank().not() &&
              fcm_token.isNullOrBlank().not()
            ) {
              registerFcmToken(fcmToken = fcm_token!!)
            }
          }
        }
      }
    }
    // Storing the fetched token updates prefs.fcmToken, which triggers the collector above.
    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
      if (task.isSuccessful && task.isComplete) {
        val token = task.result.toString()
        Log.d("FcmService", "FCM TOKEN received")
        prefs.setFCMToken(token)

        fcmMsgInstance.subscribeToTopic(TOPIC_ALL)
      }
    }
  }

  suspend fun registerFcmToken(fcmToken: String): NetworkResource<ResponseBody> {
    val apiResponse = NetworkCall.execute {
      apiDispatcher.registerFcmToken(request = RegisterFcmRequest(fcmToken = fcmToken))
    }
    // Only a successful call is recorded, so a failed one is retried on the next token emission.
    if (apiResponse.status == Status.SUCCESS) {
      prefs.setRegisteredFCMTokenOnServer(fcmToken = fcmToken)
    }
    return apiResponse
  }

  // Runs func once, then retries up to retryAttempts more times on failure
  private suspend fun runTopicTask(
    retryAttempts: Int = 0,
    func: suspend () -> Unit
  ): Boolean {
    // With retryAttempts = 3, attempt runs 0 to 3, so func is called up to four times; exceptions
    // are swallowed and only the final false reports failure.
    var attempt = 0
    do {
      try {
        func()
        return true
      } catch (e: Exception) {
      }
      attempt++
    } while (attempt <= retryAttempts)
    return false
  }

  private suspend fun subscribeToTopic(topic: String): Boolean {
    if (!topicRegex.matches(input = topic)) {
      return false
    }

    return runTopicTask(retryAttempts = TOPIC_RETRY_ATTEMPTS) {
      fcmMsgInstance.subscribeToTopic(topic).await()
    }
  }

  suspend fun subscribeToTopics(topics: Set<String>): Set<String> {
    if (topics.isEmpty()) {
      return emptySet()
    }

    // The result holds only topics confirmed subscribed; invalid or repeatedly failing topics are
    // left out without an error.
    val subscribedTopics = ArrayList<String>()

    for (topic in topics) {
      if (subscribeToTopic(topic = topic)) {
        subscribedTopics.add(topic)
      }
    }
    return subscribedTopics.toSet()
  }

  private suspend fun unsubscribeFromTopic(topic: String): Boolean {
    return runTopicTask(retryAttempts = TOPIC_RETRY_ATTEMPTS) {
      fcmMsgInstance.unsubscribeFromTopic(topic).await()
    }
  }

  suspend fun unsubscribeFromTopics(topics: Set<String>): Set<String> {
    if (topics.isEmpty()) {
      return emptySet()
    }

    // The result holds only topics whose unsubscribe call succeeded within its retries.
    val unsubscribedTopics = ArrayList<String>()

    for (topic in topics) {
      if (unsubscribeFromTopic(topic = topic)) {
        unsubscribedTopics.add(topic)
      }
    }
    return unsubscribedTopics.toSet()
  }
}
