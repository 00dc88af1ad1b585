/*
 * Rebuilds many model types from a Parcel through one Parcelable.Creator, whose integer type picks
 * the type to build. Each model's companion CREATOR is a ParcelCreator with a fixed code, as
 * InstantDebits uses 0 and USBankAccount 1, and Android's parceling calls createFromParcel or
 * newArray on it. Each branch must read values in exactly the order and encoding that its type's
 * writeToParcel used. Nested objects are read either inline through their own CREATOR or through
 * readParcelable with a class loader. Any code outside 0 to 28, negative ones included, falls
 * through to PaymentMethodGenericParams in both methods.
 */
package payments.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.identity.intents.model.UserAddress
import com.stripe.android.core.exception.StripeException
import core.config.BehaviorConfig
import core.state.KeyValueHolder
import core.state.ParcelableFlag
import core.util.ParcelReader
import parcel.ParcelableHolder
import parcel.ParcelableItemA
import parcel.ParcelableItemB
import parcel.ParcelableItemC
import payments.auth.ClientSecret
import payments.methods.PaymentMethodCardParams
import payments.methods.PaymentMethodGenericParams
import payments.methods.PaymentMethodSepaParams
import payments.params.AccountParams
import payments.params.BankAccountParams
import payments.params.ConsumerSession
import payments.params.PaymentIntentOptions
import payments.params.PaymentMethodOptions
import payments.params.ShippingDetails
import payments.result.PaymentResult
import paymentsheet.CollectionMode
import paymentsheet.ConfigFlags
import paymentsheet.PaymentConfig
import paymentsheet.PaymentSelection
import paymentsheet.PaymentSheetResult
import paymentsheet.PaymentSheetState
import paymentsheet.wrappers.AccountParamsWrapper
import paymentsheet.wrappers.ApiException
import paymentsheet.wrappers.BankAccountWrapper
import paymentsheet.wrappers.ButtonMode
import paymentsheet.wrappers.ConsumerWrapper
import paymentsheet.wrappers.ConsumerWrapperSession
import paymentsheet.wrappers.EmailHolder
import paymentsheet.wrappers.ModeEnum
import paymentsheet.wrappers.NetworkState
import paymentsheet.wrappers.PaymentMethodDetails
import paymentsheet.wrappers.PaymentType
import paymentsheet.wrappers.ResultWrapper
import paymentsheet.wrappers.SessionWrapper
import paymentsheet.wrappers.SettingsHolder
import paymentsheet.wrappers.SourceHolder
import paymentsheet.wrappers.TokenHolder
import java.util.ArrayList
import java.util.Locale

/**
 * A [Parcelable.Creator] shared by several parcelable types; [type] selects which one
 * is created, such as [UserAddress].
 */
class ParcelCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {
    /**
     * Every branch reads straight from the parcel's current position, with no field names or
     * lengths. It must consume exactly the values the matching writer wrote, in the same order, or
     * every later value shifts, including those of any enclosing object still being read.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (type) {
            0 -> {
                // Matches InstantDebits.writeToParcel, which writes only the email; readString
                // returns null where a null was written, and the nullable field accepts it.
                return InstantDebits(
                    email = parcel.readString()
                )
            }
            1 -> {
                // Reads name then email, the order USBankAccount.writeToParcel writes them; the !!
                // makes a null name fail with NullPointerException instead of filling the non-null
                // field.
                return USBankAccount(
                    name = parcel.readString()!!,
                    email = parcel.readString()
                )
            }
            2 -> {
                return KeyValueHolder().apply { value = parcel.readInt() }
            }
            3 -> {
                // The constructor receives the parcel before apply runs, so whatever it reads
                // comes before the flag byte. The byte then maps 0 to false and any other value,
                // such as 1 or -1, to true.
                val parcelableFlag = ParcelableFlag(parcel).apply { enabled = parcel.readByte() != 0.toByte() }
                return parcelableFlag
            }
            4 -> {
                // Unlike the other branches, this one uses a self-describing layout. The value
                // from readHeader is compared with dataPosition, so it acts as the end offset of
                // this object's data, not as a count.
                val size = ParcelReader.readHeader(parcel)
                var name: String? = null
                var address1: String? = null
                var address2: String? = null
                var address3: String? = null
                var address4: String? = null
                var address5: String? = null
                var city: String? = null
                var state: String? = null
                var countryCode: String? = null
                var postalCode: String? = null
                var sortingCode: String? = null
                var phoneNumber: String? = null
                var companyName: String? = null
                var websiteURL: String? = null
                var complete = false
                while (parcel.dataPosition() < size) {
                    // Each field begins with an int. toChar keeps its low 16 bits for the match
                    // below, while the full int goes to every ParcelReader call. Ids not listed go
                    // to skipUnknownField instead of being read as one of these fields, and a
                    // field that appears twice keeps its last value; absent fields stay null or
                    // false.
                    val fieldId = parcel.readInt()
                    when (fieldId.toChar()) {
                        '\u0002' -> name = ParcelReader.readString(parcel, fieldId)
                        '\u0003' -> address1 = ParcelReader.readString(parcel, fieldId)
                        '\u0004' -> address2 = ParcelReader.readString(parcel, fieldId)
                        '\u0005' -> address3 = ParcelReader.readString(parcel, fieldId)
                        '\u0006' -> address4 = ParcelReader.readString(parcel, fieldId)
                        '\u0007' -> address5 = ParcelReader.readString(parcel, fieldId)
                        '\u0008' -> city = ParcelReader.readString(parcel, fieldId)
                        '\u0009' -> state = ParcelReader.readString(parcel, fieldId)
                        '\u000a' -> countryCode = ParcelReader.readString(parcel, fieldId)
                        '\u000b' -> postalCode = ParcelReader.readString(parcel, fieldId)
                        '\u000c' -> sortingCode = ParcelReader.readString(parcel, fieldId)
                        '\u000d' -> phoneNumber = ParcelReader.readString(parcel, fieldId)
                        '\u000e' -> complete = ParcelReader.readBoolean(parcel, fieldId)
                        '\u000f' -> websiteURL = ParcelReader.readString(parcel, fieldId)
                        '\u0010' -> companyName = ParcelReader.readString(parcel, fieldId)
                        else -> ParcelReader.skipUnknownField(parcel, fieldId)
                    }
                }
                ParcelReader.finishObject(parcel, size)
                // The locals are copied into the UserAddress fields only after the loop ends,
                // which is what lets the fields arrive in the parcel in any order.
                val address = UserAddress()
                address.a = name
                address.t = address1
                address.F = address2
                address.G = address3
                address.H = address4
                address.I = address5
                address.J = city
                address.K = state
                address.L = countryCode
                address.M = postalCode
                address.N = sortingCode
                address.O = phoneNumber
                address.P = complete
                address.Q = websiteURL
                address.R = companyName
                return address
            }

            5 -> return BehaviorConfig(0).apply {
                // Default values
                text = 255
                dpWidth = -2
                width = -2
                dpHeight = -2
                isEnabled = true
                // Values read from the parcel
                background = parcel.readInt()
                // Optional values travel through readSerializable, which returns null where null
                // was written, so the casts to nullable Int, Boolean and Locale accept it; a value
                // of any other type would throw ClassCastException.
                backgroundColor = parcel.readSerializable() as Int?
                badgeTextColor = parcel.readSerializable() as Int?
                borderColor = parcel.readSerializable() as Int?
                badgeGravity = parcel.readSerializable() as Int?
                horizontalOffset = parcel.readSerializable() as Int?
                verticalOffset = parcel.readSerializable() as Int?
                maxLength = parcel.readSerializable() as Int?
                text = parcel.readInt()
                // Plain readInt and readString calls are interleaved with the serializable reads
                // here, so each must stay at its position; swapping one with a neighbour misreads
                // both.
                contentDescription = parcel.readString()
                dpWidth = parcel.readInt()
                width = parcel.readInt()
                dpHeight = parcel.readInt()
                fontFamily = parcel.readString()
                label = parcel.readString()
                maxNumber = parcel.readInt()
                size = parcel.readSerializable() as Int?
                paddingStart = parcel.readSerializable() as Int?
                paddingEnd = parcel.readSerializable() as Int?
                paddingTop = parcel.readSerializable() as Int?
                paddingBottom = parcel.readSerializable() as Int?
                marginStart = parcel.readSerializable() as Int?
                marginEnd = parcel.readSerializable() as Int?
                marginTop = parcel.readSerializable() as Int?
                marginBottom = parcel.readSerializable() as Int?
                visibility = parcel.readSerializable() as Int?
                isEnabled = parcel.readSerializable() as Boolean?
                locale = parcel.readSerializable() as Locale?
                isAutoHide = parcel.readSerializable() as Boolean?
            }
            // Reads two strings, a counted list, then ConfigFlags inline through its own CREATOR.
            // The inline read has no class name and no null marker, so the flags are always
            // present and must have been written the same way.
            6 -> return PaymentConfig(
                parcel.readString(),
                parcel.readString(),
                // The element type is the one the constructor expects
                parcel.readInt().let { count ->
                    ArrayList<Any?>(count).apply {
                        // The count is written before the items. A negative count makes the
                        // ArrayList constructor throw IllegalArgumentException, and 0 gives an
                        // empty list. Each item comes from readParcelable, so any item may be
                        // null.
                        repeat(count) {
                            add(
                                parcel.readParcelable<Parcelable>(
                                    PaymentConfig::class.java.classLoader
                                )
                            )
                        }
                    }
                } as List<Nothing>,
                ConfigFlags::class.java.let{ clazz ->
                    ConfigFlags.CREATOR.createFromParcel(parcel)
                },
            )

            // Each Boolean travels as an int, where 0 means false and any other value means true.
            7 -> return ConfigFlags(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )

            // The selection comes through readParcelable and may be null. The mode is stored by
            // name, so a null string throws on !! and a name that CollectionMode lacks throws
            // IllegalArgumentException from valueOf.
            8 -> return PaymentSelection(
                parcel.readParcelable(
                    PaymentSelection::class.java.classLoader
                ),
                CollectionMode.valueOf(
                    parcel.readString()!!
                )
            )

            // Each optional part is preceded by an int flag. For the config, 0 means null; for the
            // selection, nonzero means present, which is the same rule written the other way
            // round. The result and the client secret are read inline without a flag, so they are
            // never null.
            9 -> return PaymentSheetResult(
                PaymentResult::class.java.let{ clazz ->
                    PaymentResult.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else
                    PaymentConfig::class.java.let { clazz ->
                        PaymentConfig.CREATOR.createFromParcel(parcel)
                    },
                if (parcel.readInt() != 0) PaymentSelection::class.java.let {
                        clazz -> PaymentSelection.CREATOR.createFromParcel(parcel) } else null,
                parcel.readParcelable(
                    PaymentSheetResult::class.java.classLoader
                ),
                parcel.readSerializable() as PaymentSheetState?,
                ClientSecret::class.java.let { clazz ->
                    ClientSecret.CREATOR.createFromParcel(parcel)
                },
            )

            // Types 10 to 13 hand the whole parcel to the constructor, which does its own reading.
            10 -> return ParcelableItemB(parcel)
            11 -> return ParcelableItemA(parcel)
            12 -> return ParcelableHolder(parcel)
            13 -> return ParcelableItemC(parcel)
            // ModeEnum is read by name between two int-encoded booleans; a null or unknown name
            // throws.
            14 -> return SettingsHolder(
                parcel.readInt() != 0,
                ModeEnum.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )

            15 -> return TokenHolder(
                parcel.readString(),
            )

            // The Long and the ButtonMode are each guarded by an int flag, where 0 means null with
            // no value after it. A writer must emit the flag even when the value is absent.
            16 -> return PaymentMethodDetails(
                parcel.readString(),
                PaymentType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ButtonMode.valueOf(parcel.readString()!!),
            )

            // The int comes first, then a SourceHolder read inline through its creator (type 18),
            // which in turn reads its own nullable parcelable.
            17 -> return ResultWrapper(
                parcel.readInt(),
                SourceHolder::class.java.let { rClass ->
                    SourceHolder.CREATOR.createFromParcel(parcel)
                }
            )

            18 -> return SourceHolder(
                parcel.readParcelable(
                    SourceHolder::class.java.classLoader
                ),
            )

            19 -> return EmailHolder(
                parcel.readString(),
                parcel.readString(),
            )

            // Types 20, 22, 23, 24 and 26 share one pattern: a non-null object read inline through
            // its CREATOR, followed by plain values.
            20 -> return ConsumerWrapperSession(
                AccountParams::class.java.let { rClass ->
                    AccountParams.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt(),
                parcel.readString(),
            )

            // The exception is read through readSerializable and cast to a non-null exception
            // type, so a null or a value of another type fails here with an exception.
            21 -> return ApiException(
                parcel.readSerializable() as StripeException,
                parcel.readInt(),
            )

            22 -> return AccountParamsWrapper(
                AccountParams::class.java.let { rClass ->
                    AccountParams.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
            )

            23 -> return BankAccountWrapper(
                BankAccountParams::class.java.let { rClass ->
                    BankAccountParams.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
            )

            24 -> return ConsumerWrapper(
                ConsumerSession::class.java.let { rClass ->
                    ConsumerSession.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
            )

            // Two int booleans and two longs come first. Each of the three optional objects then
            // has a presence int: the first two treat 0 as absent, and the third treats nonzero as
            // present. A final int boolean ends the record.
            25 -> return NetworkState(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else ShippingDetails::class.java.let{ rClass ->
                    ShippingDetails.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else PaymentIntentOptions::class.java.let { clazz ->
                    PaymentIntentOptions.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() != 0) PaymentMethodOptions::class.java.let { clazz ->
                    PaymentMethodOptions.CREATOR.createFromParcel(parcel)
                } else null,
                parcel.readInt() != 0,
            )

            26 -> return SessionWrapper(
                BankAccountParams::class.java.let { rClass ->
                    BankAccountParams.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt(),
                parcel.readString(),
            )

            // The nested source comes from readParcelable and is cast to PaymentSource?, so null
            // is kept but a parcelable of another type throws ClassCastException. The Int near the
            // end is guarded by a presence flag, where 0 means null.
            27 -> return PaymentMethodCardParams(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<Parcelable>(
                    PaymentMethodCardParams::class.java.classLoader
                ) as PaymentSource?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
            )

            // Laid out like type 27 up to the four strings after the nested source, but without
            // the trailing optional Int and string.
            28 -> return PaymentMethodSepaParams(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<Parcelable>(
                    PaymentMethodSepaParams::class.java.classLoader
                ) as PaymentSource?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            else -> return PaymentMethodGenericParams(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<Parcelable>(
                    PaymentMethodGenericParams::class.java.classLoader
                ) as PaymentSource?,
                parcel.readInt() != 0,
                parcel.readString(),
            )
        }
    }

    /**
     * Each array is created with the element class of the same type code as in createFromParcel,
     * so callers that cast it to the typed array succeed. The cast to Array<Any?> holds at runtime
     * because every JVM array of a reference type is an Object array. Adding a type code needs a
     * branch in both methods.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        when (type) {
            0 -> return arrayOfNulls<InstantDebits>(size) as Array<Any?>
            1 -> return arrayOfNulls<USBankAccount>(size) as Array<Any?>
            2 -> return arrayOfNulls<KeyValueHolder>(size) as Array<Any?>
            3 -> return arrayOfNulls<ParcelableFlag>(size) as Array<Any?>
            4 -> return arrayOfNulls<UserAddress>(size) as Array<Any?>
            5 -> return arrayOfNulls<BehaviorConfig>(size) as Array<Any?>
            6 -> return arrayOfNulls<PaymentConfig>(size) as Array<Any?>
            7 -> return arrayOfNulls<ConfigFlags>(size) as Array<Any?>
            8 -> return arrayOfNulls<PaymentSelection>(size) as Array<Any?>
            9 -> return arrayOfNulls<PaymentSheetResult>(size) as Array<Any?>
            10 -> return arrayOfNulls<ParcelableItemB>(size) as Array<Any?>
            11 -> return arrayOfNulls<ParcelableItemA>(size) as Array<Any?>
            12 -> return arrayOfNulls<ParcelableHolder>(size) as Array<Any?>
            13 -> return arrayOfNulls<ParcelableItemC>(size) as Array<Any?>
            14 -> return arrayOfNulls<SettingsHolder>(size) as Array<Any?>
            15 -> return arrayOfNulls<TokenHolder>(size) as Array<Any?>
            16 -> return arrayOfNulls<PaymentMethodDetails>(size) as Array<Any?>
            17 -> return arrayOfNulls<ResultWrapper>(size) as Array<Any?>
            18 -> return arrayOfNulls<SourceHolder>(size) as Array<Any?>
            19 -> return arrayOfNulls<EmailHolder>(size) as Array<Any?>
            20 -> return arrayOfNulls<ConsumerWrapperSession>(size) as Array<Any?>
            21 -> return arrayOfNulls<ApiException>(size) as Array<Any?>
            22 -> return arrayOfNulls<AccountParamsWrapper>(size) as Array<Any?>
            23 -> return arrayOfNulls<BankAccountWrapper>(size) as Array<Any?>
            24 -> return arrayOfNulls<ConsumerWrapper>(size) as Array<Any?>
            25 -> return arrayOfNulls<NetworkState>(size) as Array<Any?>
            26 -> return arrayOfNulls<SessionWrapper>(size) as Array<Any?>
            27 -> return arrayOfNulls<PaymentMethodCardParams>(size) as Array<Any?>
            28 -> return arrayOfNulls<PaymentMethodSepaParams>(size) as Array<Any?>
            else -> return arrayOfNulls<PaymentMethodGenericParams>(size) as Array<Any?>
        }
    }
}
