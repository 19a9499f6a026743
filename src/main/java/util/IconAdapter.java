/*
 * Supplies the home grid's sixteen cells, each an ImageView showing one drawable from a fixed
 * array. The array position is the link to the home screen: cell p must open the screen for icon
 * p, which HomeGridTest checks for all sixteen.
 */
package util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.norvato.valmikiramayanakannada.R;

/**
 * The home grid's icons, in the order of the cases in the home screen's switch: the seven kandas,
 * Settings, Info, then the seven kandas again for the second run.
 */
public class IconAdapter extends BaseAdapter {
	/**
	 * Adding or moving an icon shifts every later position, so the home screen's click handling
	 * must change with it.
	 */
	private static final int[] icons = {R.drawable.icon_bala, R.drawable.icon_ayodhya,
			R.drawable.icon_aranya, R.drawable.icon_kishkindha, R.drawable.icon_sundara,
			R.drawable.icon_yuddha, R.drawable.icon_uttara, R.drawable.icon_settings,
			R.drawable.icon_info, R.drawable.icon_bala2, R.drawable.icon_ayodhya2,
			R.drawable.icon_aranya2, R.drawable.icon_kishkindha2, R.drawable.icon_sundara2,
			R.drawable.icon_yuddha2, R.drawable.icon_uttara2};
	private final Context context;

	public IconAdapter(Context context) {
		this.context = context;
	}

	public int getCount() {
		return icons.length;
	}

	public Object getItem(int position) {
		// Returns the drawable resource id, boxed as an Integer.
		return icons[position];
	}

	public long getItemId(int position) {
		// The position doubles as the id, since no cell has an identity of its own.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell still shows another position's icon, so the image is set every time.
		ImageView icon = (convertView != null) ? (ImageView) convertView : new ImageView(context);
		icon.setImageResource(icons[position]);
		// Padding is in pixels on each side.
		icon.setPadding(8, 8, 8, 8);
		return icon;
	}
}
