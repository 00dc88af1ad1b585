/*
 * Rebuilds objects from a Parcel for many unrelated types, chosen by the integer each creator
 * instance holds. createFromParcel reads each type's fields in a fixed order, so every branch must
 * stay in step with whatever wrote that parcel. newArray hands back a typed array for the same
 * number, and any number without a branch falls back to GenericParcelable in both methods. Several
 * branches call other types' CREATORs, so branch 8 also pulls in PlaybackConfig, AccountCredential
 * and AdditionalFieldsConfiguration data from the same stream.
 */
package app.parcel

import android.graphics.Bitmap
import android.media.MediaDescription
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.d1_2
import androidx.fragment.app.j1_2
import androidx.fragment.app.m1_2
import androidx.recyclerview.widget.f0_2
import androidx.recyclerview.widget.y1_2
import androidx.recyclerview.widget.z1_2
import app.forms.AccountCredential
import app.forms.AdditionalFieldsConfiguration
import app.forms.AuthState
import app.forms.ConnectionMode
import app.forms.EmptyResult
import app.forms.ParcelableWrapper
import app.forms.ResultEnvelope
import app.forms.SessionToken
import app.forms.StateBase
import app.navigation.ParcelStateHolder
import app.media.MediaFileItem
import app.media.MediaFolderItem
import app.media.MediaSearchItem
import app.media.MediaStreamItem
import app.media.MediaTrackItem
import app.common.GenericParcelable
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader as ParcelReader
import app.util.ParcelCollectionReader
import app.model.Location
import app.model.PlaybackConfig

/**
 * One instance serves one type; type selects both the branch in createFromParcel and the array
 * type in newArray, so the two when blocks must keep the same numbering.
 */
class ParcelCreator(val type: Int) : Parcelable.Creator<Any?> {
	override fun createFromParcel(source: Parcel): Any? = when(type) {
		0 -> {
			// The tag is read before the int because that is the stream order, though the
			// constructor takes the int first; !! throws if a null string was written.
			val tag = source.readString()!!
			TaggedString(source.readInt(), tag)
		}
		1 -> ParcelStateHolder(source)
		2 -> {
			// validateObjectHeader returns the data position where this object ends, and the loop
			// reads tagged fields until it gets there, so fields may come in any order and absent
			// ones keep the defaults below.
			val objectEnd = ParcelReader.validateObjectHeader(source)
			var id: String? = null
			var idToken: String? = null
			var email: String? = null
			var displayName: String? = null
			var photoUrl: Uri? = null
			var serverAuthCode: String? = null
			var accountId: String? = null
			var grantedScopes: ArrayList<Scope>? = null
			var obfuscatedIdentifier: String? = null
			var givenName: String? = null
			// Absent fields leave expiry and version at 0 and every other argument null.
			var expirationTime: Long = 0
			var versionCode = 0
			while (source.dataPosition() < objectEnd) {
				val header = source.readInt()
				// the field id is held in the low 16 bits of the header
				when (header and 0xFFFF) {
					// Ids 1 to 12 each feed one constructor argument; any other id goes to
					// skipUnknownField, which moves past the field by the size held in its header,
					// so extra fields from a newer writer don't stop parsing.
					1 -> versionCode = ParcelReader.readInt(source, header)
					2 -> id = ParcelReader.createString(source, header)
					3 -> idToken = ParcelReader.createString(source, header)
					4 -> email = ParcelReader.createString(source, header)
					5 -> displayName = ParcelReader.createString(source, header)
					6 -> photoUrl = ParcelReader.createParcelable(source, header, Uri.CREATOR)
					7 -> serverAuthCode = ParcelReader.createString(source, header)
					8 -> expirationTime = ParcelReader.readLong(source, header)
					9 -> accountId = ParcelReader.createString(source, header)
					10 -> grantedScopes = ParcelReader.createTypedList(source, header, Scope.CREATOR)
					11 -> obfuscatedIdentifier = ParcelReader.createString(source, header)
					12 -> givenName = ParcelReader.createString(source, header)
					else -> ParcelReader.skipUnknownField(source, header)
				}
			}
			// Throws unless reading stopped exactly at objectEnd, which catches fields whose sizes
			// disagree with the object header.
			ParcelReader.ensureAtEnd(source, objectEnd)
			GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, accountId, grantedScopes, obfuscatedIdentifier, givenName)
		}
		// A nullable value is preceded by an int flag where non-zero means the value follows; the
		// final nullable Boolean takes two ints, for example 1 then 0 gives false, and a lone 0
		// gives null. Kotlin evaluates arguments left to right, which fixes the read order.
		3 -> AccountCredential(source.readString(), if(source.readInt() != 0) Location.CREATOR.createFromParcel(source) else null, source.readString(), if (source.readInt() != 0) (source.readInt() != 0) else null)
		// The AuthState is read only when the flag int before it is non-zero.
		4 -> SessionToken(source.readString(), if(source.readInt() != 0) AuthState.CREATOR.createFromParcel(source) else null);
		// readParcelable uses ParcelableWrapper's class loader to find the stored class's creator,
		// and the wrapped value may be null.
		5 -> ParcelableWrapper(source.readParcelable<StateBase>(ParcelableWrapper::class.java.classLoader))
		// There is no presence flag, so a ConnectionMode is always read before the string.
		6 -> AdditionalFieldsConfiguration(ConnectionMode.CREATOR.createFromParcel(source), source.readString())
		// The enum travels by name; valueOf throws IllegalArgumentException for an unknown name
		// and !! throws on null.
		7 -> ConnectionMode.valueOf(source.readString()!!)

		8 -> {
			val currentConfig = PlaybackConfig.CREATOR.createFromParcel(source)
			val hasTrust = source.readInt() != 0
			val trustedMember = if(hasTrust) AccountCredential.CREATOR.createFromParcel(source) else null

			// A set is written as a count then its elements, and LinkedHashSet keeps them in
			// stream order. The loop runs until the index returned by readElementInto equals the
			// count, and a negative count makes the LinkedHashSet constructor throw.
			val heldMembersLength = source.readInt()
			val heldMembers = LinkedHashSet<AccountCredential>(heldMembersLength)
			var i = 0;
			while(i != heldMembersLength)
				i = ParcelCollectionReader.readElementInto(source, heldMembers, i, 1)

			// The remaining order is base address, an optional AdditionalFieldsConfiguration
			// behind a flag, path, key, then a second counted set of strings.
			val remoteBaseAddress = source.readString()
			val alternateAccount = if(source.readInt() != 0) AdditionalFieldsConfiguration.CREATOR.createFromParcel(source) else null

			val remotePath = source.readString()
			val remoteApiKey = source.readString()

			val remoteFeatureContexts = source.readInt()
			val remoteFeatureContextSet = LinkedHashSet<String>(remoteFeatureContexts)
			i = 0
			while(i != remoteFeatureContexts)
				i = ParcelCollectionReader.readElementInto(source, remoteFeatureContextSet, i, 1)
			AuthState(currentConfig, trustedMember, heldMembers, remoteBaseAddress, alternateAccount, remotePath, remoteApiKey, remoteFeatureContextSet)
		}
		// One int is read and dropped only to move past it, and the shared EmptyResult object is
		// returned.
		9 -> { source.readInt(); EmptyResult }
		10 -> ResultEnvelope(AccountCredential.CREATOR.createFromParcel(source))

		// Each media item's constructor reads its own leading fields from source first, and the
		// also block then reads the rest, so those constructor reads must come before the block's
		// reads.
		11 -> MediaFolderItem(source).also { it.title = source.readString(); it.count = source.readInt() }
		12 -> MediaFileItem(source).also { it.name = source.readString(); it.path = source.readString(); it.size = source.readInt() }
		13 -> MediaTrackItem(source).also { it.trackNumber = source.readInt(); it.title = source.readString(); it.duration = source.readInt(); it.artist = source.readString() }
		14 -> MediaStreamItem(source).also { it.title = source.readString(); it.artist = source.readString(); it.album = source.readString(); it.url = source.readString() }
		15 -> MediaSearchItem(source)

		16 -> MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(source)
		17 -> {
			val sdkInt = Build.VERSION.SDK_INT
			// Converts a platform MediaDescription into a MediaDescriptionCompat; if the platform
			// creator yields null, the branch returns null.
			val description: MediaDescription? = MediaDescription.CREATOR.createFromParcel(source)
			var mediaUri: Uri? = null
			var result: Any? = null
			if (description != null) {
				val mediaId: String? = android.support.v4.media.a_2.g(description)
				val title: CharSequence? = android.support.v4.media.a_2.i(description)
				val subtitle: CharSequence? = android.support.v4.media.a_2.h(description)
				val descriptionText: CharSequence? = android.support.v4.media.a_2.c(description)
				val iconBitmap: Bitmap? = android.support.v4.media.a_2.e(description)
				val iconUri: Uri? = android.support.v4.media.a_2.f(description)
				var extras: Bundle? = android.support.v4.media.a_2.d(description)
				if (extras != null) {
					extras = android.support.v4.media.session.b_2.k0(extras)
				}
				// older platforms carry the media URI inside the extras bundle
				var uriFromExtras: Uri? = if (extras != null) {
					extras.getParcelable("android.support.v4.media.description.MEDIA_URI")
				} else {
					null
				}
				// When the extras carried the URI, the two helper keys are stripped. A bundle
				// holding the null-bundle flag with size 2 has only MEDIA_URI and that flag, so
				// extras becomes null instead of an empty bundle.
				if (uriFromExtras != null) {
					if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
						extras = null
					} else {
						extras.remove("android.support.v4.media.description.MEDIA_URI")
						extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
					}
				}
				// With no URI in the extras, the value from the call below becomes the media URI
				// on API 23 and above; on older platforms it stays null.
				if (uriFromExtras == null) {
					if (sdkInt >= 23) {
						mediaUri = android.support.v4.media.b_2.a(description)
						result = mediaUri
					}
					uriFromExtras = mediaUri
				}
				val compat = MediaDescriptionCompat.Builder().setMediaId(mediaId).setTitle(title).setSubtitle(subtitle).setDescription(descriptionText).setIconBitmap(iconBitmap).setIconUri(iconUri).setExtras(extras).setMediaUri(uriFromExtras).build()
				// For a non-null description the result is always this compat object.
				result = compat
				compat.L = description
			}
			result
		}
		18 -> MediaMetadataCompat.CREATOR.createFromParcel(source)
		19 -> RatingCompat.CREATOR.createFromParcel(source)

		// Only exactly 1 counts as true; any other int is false.
		20 -> ObservableBoolean(source.readInt() == 1)
		21 -> androidx.fragment.app.b_2(source)
		22 -> androidx.fragment.app.c_2(source)
		23 -> d1_2().also { it.a = source.readString(); it.t = source.readInt() }
		// The three defaults are all overwritten below, so the stream order is two string lists, a
		// typed array, an int, a string, a string list and two typed lists.
		24 -> j1_2().also {
			it.H = null
			it.I = ArrayList()
			it.J = ArrayList()
			it.a = source.createStringArrayList()
			it.t = source.createStringArrayList()
			it.F = source.createTypedArray(androidx.fragment.app.b_2.CREATOR)
			it.G = source.readInt()
			it.H = source.readString()
			it.I = source.createStringArrayList()
			it.J = source.createTypedArrayList(androidx.fragment.app.c_2.CREATOR)
			it.K = source.createTypedArrayList(d1_2.CREATOR)
		}
		25 -> m1_2(source)
		// The third int is a boolean where only 1 is true.
		26 -> f0_2().also { it.a = source.readInt(); it.t = source.readInt(); it.F = source.readInt() == 1}
		27 -> y1_2().also {
			it.a = source.readInt()
			it.t = source.readInt()
			it.G = source.readInt() == 1
			// The array is allocated and read only for a positive count, otherwise the field keeps
			// its constructor value. readIntArray reads its own length prefix and throws if it
			// differs from the array size, so the stream holds the count here and again before the
			// elements.
			val size = source.readInt()
			if (size > 0) {
				it.F = IntArray(size)
				source.readIntArray(it.F)
			}
		}
		28 -> z1_2().also {
			it.a = source.readInt()
			it.t = source.readInt()

			// Each count is stored even when it is zero or negative, but its array is only
			// allocated and filled for a positive count, with readIntArray checking its own length
			// prefix against it.
			val firstArray = source.readInt()
			it.F = firstArray
			if(firstArray > 0) {
				it.G = IntArray(firstArray)
				source.readIntArray(it.G!!)
			}

			val secondArray = source.readInt()
			it.H = secondArray
			if(secondArray > 0) {
				it.I = IntArray(secondArray)
				source.readIntArray(it.I!!)
			}

			it.K = source.readInt() == 1;
			it.L = source.readInt() == 1;
			it.M = source.readInt() == 1;
			// readArrayList resolves element classes through y1_2's class loader and returns null
			// when a null list was written.
			it.J = source.readArrayList(y1_2::class.java.classLoader)
		}

		else -> GenericParcelable(source)
	}

	/**
	 * The cast works because JVM arrays are covariant, but the array keeps its real element type,
	 * so storing an object of another type into it throws ArrayStoreException.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun newArray(size: Int): Array<Any?> = (when(type) {
		0 -> arrayOfNulls<TaggedString>(size)
		1 -> arrayOfNulls<ParcelStateHolder>(size)
		2 -> arrayOfNulls<GoogleSignInAccount>(size)
		3 -> arrayOfNulls<AccountCredential>(size)
		4 -> arrayOfNulls<SessionToken>(size)
		5 -> arrayOfNulls<ParcelableWrapper>(size)
		6 -> arrayOfNulls<AdditionalFieldsConfiguration>(size)
		7 -> arrayOfNulls<ConnectionMode>(size)
		8 -> arrayOfNulls<AuthState>(size)
		9 -> arrayOfNulls<EmptyResult>(size)
		10 -> arrayOfNulls<ResultEnvelope>(size)
		11 -> arrayOfNulls<MediaFolderItem>(size)
		12 -> arrayOfNulls<MediaFileItem>(size)
		13 -> arrayOfNulls<MediaTrackItem>(size)
		14 -> arrayOfNulls<MediaStreamItem>(size)
		15 -> arrayOfNulls<MediaSearchItem>(size)
		16 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
		17 -> arrayOfNulls<MediaDescriptionCompat>(size)
		18 -> arrayOfNulls<MediaMetadataCompat>(size)
		19 -> arrayOfNulls<RatingCompat>(size)
		20 -> arrayOfNulls<ObservableBoolean>(size)
		21 -> arrayOfNulls<androidx.fragment.app.b_2>(size)
		22 -> arrayOfNulls<androidx.fragment.app.c_2>(size)
		23 -> arrayOfNulls<d1_2>(size)
		24 -> arrayOfNulls<j1_2>(size)
		25 -> arrayOfNulls<m1_2>(size)
		26 -> arrayOfNulls<f0_2>(size)
		27 -> arrayOfNulls<y1_2>(size)
		28 -> arrayOfNulls<z1_2>(size)
		else -> arrayOfNulls<GenericParcelable>(size)
	}) as Array<Any?>
}
