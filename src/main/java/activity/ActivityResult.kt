/*
 * Carries an activity's result code and optional result Intent, and flattens both into a Parcel so
 * the pair can be passed across bundles or processes. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order, and toString prints the two standard codes by name.
 */
package activity

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

/**
 * 結果は、resultCodeとdataインテントから構成される。
 */
class ActivityResult(val data: Intent?, val resultCode: Int) : Parcelable {

	@Suppress("DEPRECATION", "ConstPropertyName")
	companion object CREATOR : Parcelable.Creator<ActivityResult> {
		override fun createFromParcel(source: Parcel): ActivityResult {
			val resultCode = source.readInt()
			// A flag of 1 means an Intent follows in the parcel, and 0 means none was written.
			val data = if (source.readInt() == 1) {
				Intent.CREATOR.createFromParcel(source)
			} else {
				null
			}
			return ActivityResult(data, resultCode)
		}

		override fun newArray(size: Int): Array<ActivityResult?> {
			return arrayOfNulls(size)
		}

		private const val RESULT_CANCELED = 0
		private const val RESULT_OK = -1
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun toString(): String {
		return "ActivityResult{" +
			"resultCode=" +
			when (resultCode) {
				RESULT_OK -> "RESULT_OK"
				RESULT_CANCELED -> "RESULT_CANCELED"
				else -> resultCode.toString()
			} +
			", data=" +
			data +
			'}'
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(resultCode)
		dest.writeInt(if (data == null) 0 else 1)
		data?.writeToParcel(dest, flags)
	}
}
