/*
 * Empty View subclass; its one constructor only hands the context to View.
 */
package it.brinotor.geoViews;

import android.content.Context;
import android.view.View;

/**
 * The view of a GeoItems on the map, as returned by GeoItems.createView.
 */
public class GeoItemsView extends View {
	public GeoItemsView(Context context) {
		super(context);
	}
}
