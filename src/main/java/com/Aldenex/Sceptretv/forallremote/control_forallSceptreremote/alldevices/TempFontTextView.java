/*
 * TextView that sets its typeface to the bold Arkhip_font.ttf asset in every constructor, so views
 * built from layouts and from code get the same font.
 */
package com.Aldenex.Sceptretv.forallremote.control_forallSceptreremote.alldevices;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TempFontTextView extends TextView
{

	public TempFontTextView(Context context)
	{
		super(context);
		setStyle();
	}

	public TempFontTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setStyle();
	}

	public TempFontTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		setStyle();
	}

	public void setStyle()
	{
		// The typeface is read from assets again for each view created.
		Typeface tf = Typeface.createFromAsset(getContext().getAssets(),"Arkhip_font.ttf");
		setTypeface(tf, Typeface.BOLD);
	}


}
