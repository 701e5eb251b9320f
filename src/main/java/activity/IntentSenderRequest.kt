/*
 * Describes an IntentSender launch: the sender, an optional Intent whose values fill in the
 * launched intent, and a flag mask with its values. It is Parcelable, and createFromParcel reads
 * the four fields in exactly the order writeToParcel writes them.
 */
package activity

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

/**
 * IntentSenderを起動するためのパラメータ情報。
 *
 * @property sender 起動されるIntentSender
 * @property fillIn 起動されるインテントに補う値。`null`を渡すことができる
 */
class IntentSenderRequest internal constructor(
	val sender: IntentSender,
	val fillIn: Intent?,
	val flagsMask: Int,
	val flagsValues: Int
) : Parcelable {

	@Suppress("DEPRECATION", "ConstPropertyName")
	companion object CREATOR : Parcelable.Creator<IntentSenderRequest> {
		override fun createFromParcel(source: Parcel): IntentSenderRequest {
			val intentSender = source.readParcelable<IntentSender>(this::class.java.classLoader)
			val fillIn = source.readParcelable<Intent?>(this::class.java.classLoader)
			// Argument order matters here: the first int read becomes flagsMask and the second
			// becomes flagsValues, matching writeToParcel.
			return IntentSenderRequest(
				intentSender!!,
				fillIn,
				source.readInt(),
				source.readInt(),
			)
		}

		override fun newArray(size: Int): Array<IntentSenderRequest?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeParcelable(sender, flags)
		dest.writeParcelable(fillIn, flags)
		dest.writeInt(flagsMask)
		dest.writeInt(flagsValues)
	}
}
