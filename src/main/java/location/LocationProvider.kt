package location

import android.location.Location
import com.google.android.gms.tasks.Task

interface LocationProvider {
    // The device's current location; null when none is known.
    fun currentLocation(): Task<Location?>
}
