/*
 * Displays a list of devices, each row showing a name, a last-seen line, a chip shown only for the
 * current device and a delete button whose taps go to a DeviceListener. onCreateViewHolder
 * inflates the row layout, looks up its five child views and wraps them in a ChipCardBinding for a
 * new DeviceViewHolder. When a holder receives an item, onItemChanged fills the views: it parses
 * the device's UTC timestamp and formats it as a French date. The items list is public and filled
 * by callers, and no method here tells RecyclerView about changes to it.
 */
package app.devices2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChipCardBinding;
import com.google.android.material.chip.Chip;
import com.telsanex.capital.R;
import app.common.BoundViewHolder;
import news.date.PublicationDateFormat;
import extensions.ViewExtensionsKt;
import androidx.viewbinding.ViewBindings;

import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public final class DeviceListAdapter extends RecyclerView.Adapter {

    /**
     * Rows in display order; entries are handed to the holder, which casts them to
     * DeviceDataObject, so each must be of that type or null.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Shared with every holder this adapter creates.
     */
    public final DeviceListener listener;

    public DeviceListAdapter(DeviceListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DeviceViewHolder) holder).bind(this.items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_device, parent, false);
        // missingId is moved forward before each lookup, so when a lookup returns null it names
        // that view; for example, a layout without the chip yields "Missing required view with ID:
        // " followed by the chip_device_current resource name.
        int missingId = R.id.btn_device_delete;
        ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_device_delete);
        if (deleteButton != null) {
            missingId = R.id.chip_device_current;
            Chip chip = (Chip) ViewBindings.findChildViewById(view, R.id.chip_device_current);
            if (chip != null) {
                missingId = R.id.iv_device_icon;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_device_icon) != null) {
                    missingId = R.id.tv_device_last;
                    TextView lastSeenView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_device_last);
                    if (lastSeenView != null) {
                        missingId = R.id.tv_device_name;
                        TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_device_name);
                        if (nameView != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;
                            ChipCardBinding binding = new ChipCardBinding(root, deleteButton, chip, lastSeenView, nameView);
                            return new DeviceViewHolder(binding, this.listener);
                        }
                    }
                }
            }
        }
        String str = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(str);
    }

    public interface DeviceListener {
        /** The delete button of a device cell was tapped. */
        void onDeleteClicked(DeviceDataObject device);
    }

    public final class DeviceViewHolder extends BoundViewHolder {
        public static final int DEFAULT_INDEX;
        public final ChipCardBinding binding;
        public final DeviceListener listener;

        static {
            DEFAULT_INDEX = 0;
        }

        /**
         * The delete click reads this.item when the tap happens, so the listener receives
         * whichever device is bound at that moment, or null if none is.
         */
        public DeviceViewHolder(final ChipCardBinding binding, final DeviceListener listener) {
            super((View) binding.root);
            final ConstraintLayout root = (ConstraintLayout) binding.root;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            this.binding = binding;
            this.listener = listener;
            ((ImageView) binding.image).setOnClickListener(v -> listener.onDeleteClicked((DeviceDataObject) this.item));
        }

        @Override
        public final void onItemChanged(final Object previous, final Object item) {
            // SimpleDateFormat.parse throws the checked ParseException, which this method cannot
            // declare; the catch passes it on unchanged through sneakyThrow.
            try {
                final DeviceDataObject deviceDataObject = (DeviceDataObject) item;
                final ChipCardBinding binding = this.binding;
                TextView subtitle = binding.subtitle;
                String name;
                // A null item gives a null name, which clears the name text.
                if (deviceDataObject != null) {
                    name = deviceDataObject.name;
                } else {
                    name = null;
                }
                subtitle.setText((CharSequence) name);
                final TextView title = binding.title;
                final View root = binding.root;
                final Context context = ((ConstraintLayout) root).getContext();
                final Object[] value = new Object[1];
                String s = null;
                // With no device or no lastSeen, s stays null and the string resource is formatted
                // with a null argument.
                if (deviceDataObject != null && deviceDataObject.lastSeen != null) {
                    Boolean ordinal = Boolean.TRUE;
                    DateTimeFormatter formatter = PublicationDateFormat.publicationDateFormatter;
                    // The offset is matched as literal text, so only timestamps ending exactly in
                    // "+00:00" parse; any other offset throws ParseException. The value is then
                    // read as UTC.
                    DateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'", Locale.FRANCE);
                    parser.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = parser.parse(deviceDataObject.lastSeen);
                    if (date != null) {
                        // Formatted in French with full month names, such as a day, month, year,
                        // then the time after "à".
                        String formatted = new SimpleDateFormat("d MMMM yyyy, '\u00e0' HH:mm", Locale.FRANCE).format(date);
                        if (ordinal != null) {
                            if (formatted != null) {
                                // French ordinal suffix for the first day of the month
                                Pattern pattern = Pattern.compile("\\b1\\b");
                                // The word boundaries match only a lone 1, so day 1 becomes "1"
                                // with the suffix while 11, 21 and 31 stay as they are; hours and
                                // minutes are always two digits and cannot match.
                                s = pattern.matcher(formatted).replaceAll("1\u1d49\u02b3");
                            }
                        } else {
                            s = formatted;
                        }
                    }
                }
                value[0] = s;
                title.setText((CharSequence) context.getString(R.string.profile_device_last_seen, value));
                // The chip is made visible here for the current device and hidden otherwise.
                if (deviceDataObject != null && deviceDataObject.current) {
                    final Chip chipDeviceCurrent = (Chip) binding.chip;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chipDeviceCurrent, "chipDeviceCurrent");
                    ViewExtensionsKt.show(chipDeviceCurrent);
                } else {
                    ViewExtensionsKt.hide(binding.chip);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

}
