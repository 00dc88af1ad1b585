/*
 * Rebuilds every model from a Parcel. The kind given to each model's CREATOR selects a branch of
 * createFromParcel, which either calls the model's Parcel constructor or sets its public fields
 * one by one; newArray picks the element class from the same kind. Since a Parcel holds no field
 * names, each branch must read in exactly the order that model's writeToParcel wrote. Any kind not
 * listed, including 30, is read as a Subscription.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.lang.reflect.Array;
import java.time.LocalDateTime;
import java.util.Date;

/** The models' Parcelable.Creator; kind picks the model and reads the fields in the order its writeToParcel wrote them. */
public final class ModelCreator implements Parcelable.Creator {
    public final int kind;

    public ModelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a new SimpleDateFormat on each call. Null text gives null, and text the pattern
     * cannot parse also gives null instead of failing the whole read.
     */
    private static Date date(String text, String pattern) {
        try {
            return text == null ? null : new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 0: return new User(in);
            case 1: return new Exercise(in);
            case 2: {
                ExerciseBook b = new ExerciseBook();
                b.id = in.readInt(); b.title = in.readString(); b.userId = in.readInt();
                // ExerciseBook's dates travel as Serializable objects, while the other models send
                // date strings through date().
                b.fromDate = (Date) in.readSerializable(); b.toDate = (Date) in.readSerializable();
                b.completed = in.readByte() != 0;
                String at = in.readString();
                // Parsed with the book's own formatter. Unlike date(), text that does not match
                // throws here instead of yielding null.
                b.completedAt = at == null ? null : LocalDateTime.parse(at, b.dateFormatter);
                // ExerciseSet's class loader lets the list's elements be rebuilt.
                b.exerciseSets = in.readArrayList(ExerciseSet.class.getClassLoader());
                return b;
            }
            case 3: return new ExerciseSet(in);
            case 4: {
                UserNote n = new UserNote();
                n.id = in.readInt(); n.userId = in.readInt();
                n.noteDate = date(in.readString(), "dd-MM-yyyy"); n.note = in.readString();
                return n;
            }
            case 5: {
                UserNotification n = new UserNotification();
                n.id = in.readInt(); n.userId = in.readInt(); n.notificationId = in.readInt();
                // The nested Notification2 is rebuilt by its own creator, kind 21.
                n.notification = in.readParcelable(Notification2.class.getClassLoader());
                n.viewed = date(in.readString(), "yyyy-MM-dd HH:mm:ss");
                return n;
            }
            case 6: {
                Banner b = new Banner();
                b.id = in.readInt(); b.active = in.readByte() != 0; b.type = in.readInt(); b.url = in.readString();
                return b;
            }
            case 7: {
                // The first two ints go to the constructor; key and value are read after them.
                Pair2 p = new Pair2(in.readInt(), in.readInt());
                p.key = in.readString(); p.value = in.readString();
                return p;
            }
            case 20: {
                AvailableCourse c = new AvailableCourse();
                c.id = in.readInt(); c.name = in.readString(); c.flags = in.readInt();
                return c;
            }
            case 21: {
                Notification2 n = new Notification2();
                n.id = in.readInt(); n.title = in.readString(); n.message = in.readString();
                n.sentAt = date(in.readString(), "yyyy-MM-dd HH:mm:ss");
                return n;
            }
            case 22: {
                ClassPackage p = new ClassPackage();
                p.id = in.readInt(); p.credits = in.readInt(); p.name = in.readString(); p.duration = in.readString();
                p.durationType = in.readString(); p.price = in.readDouble();
                p.courses = in.readArrayList(AvailableCourse.class.getClassLoader());
                return p;
            }
            case 23: {
                CardOption c = new CardOption();
                c.id = in.readInt(); c.version = in.readInt(); c.name = in.readString(); c.note = in.readString();
                return c;
            }
            case 24: {
                PaypalSettings p = new PaypalSettings();
                p.enabled = in.readByte() != 0; p.sandbox = in.readByte() != 0; p.clientId = in.readString();
                return p;
            }
            case 25: return new Room(in.readInt(), in.readString());
            case 26: {
                ClassSchedule c = new ClassSchedule();
                c.active = in.readByte() != 0; c.classId = in.readInt(); c.date = in.readString(); c.day = in.readInt();
                c.description = in.readString(); c.duration = in.readString(); c.availableSeats = in.readInt(); c.id = in.readInt();
                c.name = in.readString(); c.seat = in.readInt(); c.seats = in.readInt(); c.time = in.readString();
                c.trainer = in.readString(); c.reserved = in.readByte() != 0; c.trainerId = in.readInt(); c.waitlistSpots = in.readInt();
                c.waitlist = in.readInt(); c.singleDay = in.readByte() != 0; c.color = in.readString(); c.image = in.readString();
                c.reservations = in.readInt(); c.exercises = in.readByte() != 0; c.hideSeats = in.readByte() != 0;
                c.hideTrainer = in.readByte() != 0;
                // Three nested objects are read in a fixed order; zoom is read with Banner's class
                // loader.
                c.trainerUser = in.readParcelable(User.class.getClassLoader());
                c.room = in.readParcelable(Room.class.getClassLoader());
                c.zoom = in.readParcelable(Banner.class.getClassLoader());
                return c;
            }
            case 27: {
                AppSettings a = new AppSettings();
                a.ads = in.readInt(); a.exercises = in.readInt(); a.holidays = in.readInt(); a.hasPaypal = in.readByte() != 0;
                a.hasBank = in.readByte() != 0; a.hasCash = in.readByte() != 0; a.hasStripe = in.readByte() != 0;
                a.currency = in.readString();
                a.paypalSettings = in.readParcelable(PaypalSettings.class.getClassLoader());
                a.stripeSettings = in.readParcelable(StripeSettings.class.getClassLoader());
                a.trainerLabel = in.readString(); a.roomLabel = in.readString(); a.allTrainersLabel = in.readString();
                a.allRoomsLabel = in.readString(); a.socketHost = in.readString(); a.socketPort = in.readInt();
                return a;
            }
            case 28: {
                StripeSettings t = new StripeSettings();
                t.enabled = in.readByte() != 0; t.publishableKey = in.readString(); t.secretKey = in.readString();
                return t;
            }
            case 29: {
                Company c = new Company();
                c.name = in.readString(); c.brandName = in.readString(); c.email = in.readString(); c.vatNumber = in.readString();
                c.phone = in.readString(); c.address = in.readString(); c.city = in.readString(); c.taxOffice = in.readString();
                c.logo = in.readString(); c.companyType = in.readString(); c.website = in.readString();
                return c;
            }
            // Covers kind 30 and every kind without its own case.
            default: {
                Subscription s = new Subscription();
                s.id = in.readInt(); s.credits = in.readInt(); s.name = in.readString(); s.duration = in.readString();
                s.durationType = in.readString(); s.fromDate = in.readString(); s.purchaseDate = in.readString();
                s.expires = in.readString(); s.recurring = in.readByte() != 0;
                return s;
            }
        }
    }

    /**
     * TYPES is indexed by kinds 0–7 and TYPES20 by kind−20 for kinds 20–30, where Subscription
     * sits at index 10.
     */
    private static final Class<?>[] TYPES = {User.class, Exercise.class, ExerciseBook.class, ExerciseSet.class, UserNote.class,
            UserNotification.class, Banner.class, Pair2.class};
    private static final Class<?>[] TYPES20 = {AvailableCourse.class, Notification2.class, ClassPackage.class, CardOption.class,
            PaypalSettings.class, Room.class, ClassSchedule.class, AppSettings.class, StripeSettings.class, Company.class, Subscription.class};

    @Override
    public Object[] newArray(int size) {
        // Array.newInstance gives a typed array: kind 29 → Company[size], kind 30 → TYPES20[10], a
        // Subscription[size].
        return (Object[]) Array.newInstance(kind < 20 ? TYPES[kind] : TYPES20[kind - 20], size);
    }
}
