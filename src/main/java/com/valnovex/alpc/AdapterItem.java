/*
 * Shows a list of Item objects, one row each, using a row layout the caller supplies. getView
 * either reuses the row the list hands back or inflates a new one. getViewHolder then stores the
 * row's child views in the row's tag, so findViewById runs once per row rather than on every bind.
 * Only the two text fields of each Item are written to a row.
 */
package com.valnovex.alpc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdapterItem extends ArrayAdapter<Item>implements Filterable
{
	/**
	 * Layout inflated for every new row. It is set once in the constructor and never changed.
	 */
	private int itemLayoutResource;

	public	AdapterItem(Context context,int itemLayoutResourceId){
		// The framework gets 0 as its layout id because getView inflates rows itself from
		// itemLayoutResource.
		super (context,0);
		itemLayoutResource = itemLayoutResourceId;
	}

	private ViewHolder getViewHolder(View workingView){

		Object tag = workingView.getTag();
		ViewHolder viewHolder = null;

		// A row whose tag is null or of another type gets a fresh holder, and that holder replaces
		// the tag.
		if (tag != null && tag instanceof ViewHolder){

			viewHolder = (ViewHolder)tag;

		} else {

			viewHolder = new ViewHolder();
			viewHolder.itemLista = workingView.findViewById(R.id.item_lista);
			viewHolder.TextoPrincipal = workingView.findViewById(R.id.Texto01);
			viewHolder.TextoSecundario=workingView.findViewById(R.id.Texto02);

			workingView.setTag(viewHolder);
		}
		return viewHolder;
	}

	private View getWorkingView(View convertView){
		View workingView = convertView;

		if (null == convertView){

			Context context = getContext();
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// With no parent given, the row's root view is inflated without parent layout
			// parameters.
			workingView = inflater.inflate(itemLayoutResource, null);
		}
		return workingView;
	}

	@Override
	public View getView (int position, View convertView, ViewGroup parent){

		View workingView  = getWorkingView(convertView);
		ViewHolder viewHolder = getViewHolder(workingView);
		Item item = getItem(position);

		viewHolder.TextoPrincipal.setText(item.getTextoPrincipal());
		viewHolder.TextoSecundario.setText(item.getTextoSecundario());

		return workingView;
	}

	/**
	 * Holds the views looked up once per row. getView writes only the two TextViews.
	 */
	public static class ViewHolder{

		public TextView TextoPrincipal;
		public TextView TextoSecundario;
		public RelativeLayout itemLista;
		public ImageView imagen;
	}
}
