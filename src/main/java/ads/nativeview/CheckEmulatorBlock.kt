/*
 * Runs an emulator check on the IO dispatcher and returns the flag that an EmulatorCallback last
 * received from the detector. The result stays false if getInstance returns null or if no result
 * is reported before the IO block returns.
 */
package ads.nativeview

import android.content.Context
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckEmulatorBlock(
    private val context: Context?
) {
    suspend fun check(): Boolean {
        var isEmulator = false

        Logger.d("coroutineScope#runs on " + Thread.currentThread().name)
        Logger.d("coroutineScope#runs on " + Thread.currentThread().name)

        // Throws IllegalArgumentException before any detector work when no context was given.
        requireNotNull(context) { "Context must not be null." }

        EmulatorDetector.getInstance(context.applicationContext)?.apply {
            checking = true
            EmulatorCallback(isEmulator = isEmulator).run {
                withContext(Dispatchers.IO) {
                    runEmulatorCheck(this@apply, this@run)
                }
                // The callback holds the latest result reported by the detector
                isEmulator = this.isEmulator
            }
        }

        return isEmulator
    }

    class EmulatorCallback(
        var isEmulator: Boolean
    ) : EmulatorDetector.EmulatorListener {
        override fun onEmulatorResult(result: Boolean) {
            Logger.d("isEmulator->$result")
            // Each report overwrites the previous one, so the latest report wins.
            isEmulator = result
        }
    }
}
