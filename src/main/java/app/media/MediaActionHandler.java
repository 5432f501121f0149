/*
 * Bundles many unrelated callbacks into one class, each reading its own owner and payload. It
 * records remote-fetch outcomes in a metadata store and loads media grouped into albums behind an
 * all-items album. It binds a loaded native ad into a container view, opens the consent form after
 * a consent update and fans an event out to two handlers. It deletes or counts stored events,
 * launches the image picker once permission is granted and requests a media scan. It also chains
 * task continuations, with kind selecting the branch in e() and then().
 */
package app.media;


import com.google.android.gms.ads.nativead.NativeAd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import c9.l0_2;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.MediaContent;
import com.cynenix.imgcompressor.imageconverter.R;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import fb.j_2;

import g5.l_2;

import gun0912.tedimagepicker.TedImagePickerActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import qc.t_2;

import app.compress.h0_2;
import app.compress.MediaHelper;

import v9.h_2;
import v9.n_2;
import v9.s_2;

import z9.e_2;
import z9.g_2;

import kotlin.collections.CollectionsKt;

/**
 * Implements various handler interfaces with explicit dispatch.
 */
public final class MediaActionHandler
	implements h5.b_2,
	q9.a_2,
	OnCompleteListener,
	Continuation,
	NativeAd.OnNativeAdLoadedListener,
	com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener,
	jb.b_2,
	j_2 {

	/**
	 * kind picks the branch in e() and then(). Each interface method casts owner and payload to its
	 * own types, so a handler built for one method throws ClassCastException if another method is
	 * called on it.
	 */
	public final int kind;
	public final Object owner;
	public final Object payload;

	public MediaActionHandler(int kind, Object owner, Object payload) {
		this.kind = kind;
		this.owner = owner;
		this.payload = payload;
	}

	/**
	 * Records the outcome of a fetch task in the metadata store.
	 */
	private void handleFetchResult(Task task) {
		e_2 handler = (e_2) this.owner;
		Date fetchTime = (Date) this.payload;
		int[] staticTable = e_2.j;

		handler.getClass();
		g_2 metadata;
		// On success, status -1 and the fetch time are stored. On failure, a y9.e_2 exception
		// calls d() on the metadata and any other exception calls c().
		if (task.isSuccessful()) {
			metadata = handler.g;
			// Both keys go into one edit while the monitor of metadata.b is held, so they are
			// written together.
			synchronized (metadata.b) {
				metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis",
						fetchTime.getTime()).apply();
			}
		} else {
			Exception exception = task.getException();
			// An unsuccessful task that has no exception leaves the metadata unchanged.
			if (exception != null) {
				boolean matches = exception instanceof y9.e_2;
				metadata = handler.g;
				if (matches) {
					metadata.d();
				} else {
					metadata.c();
				}
			}
		}
	}

	@Override
	public final void onComplete(Task task) {
		v9.g_2 service = (v9.g_2) this.owner;
		Intent intent = (Intent) this.payload;
		int serviceConstant = v9.g_2.y;
		// The finished task is ignored; only the stored intent is passed on to the service.
		service.a(intent);
	}

	@Override
	public final void a(ob.a_2 emitter) {
		picker.MediaType mediaType = (picker.MediaType) this.owner;
		Context context = (Context) this.payload;
		Intrinsics.checkNotNullParameter(mediaType, "$mediaType");
		Intrinsics.checkNotNullParameter(context, "$context");

		try {
			// Ordinal 0 loads images and 1 loads videos. Ordinal 2 loads both, listing images
			// before videos, and then sorts them with the a0.i_2 comparator.
			int ordinal = mediaType.ordinal();
			List list;
			if (ordinal != 0) {
				if (ordinal != 1) {
					if (ordinal != 2) {
						// Any fourth constant fails here, and the catch below reports it to the
						// emitter.
						throw new NoWhenBranchMatchedException();
					}

					int unused = db.b_2.a;
					List images = MediaHelper.queryMediaList(context, media.MediaType.IMAGE);
					List videos = MediaHelper.queryMediaList(context, media.MediaType.VIDEO);
					list = CollectionsKt.sortedWith(CollectionsKt.plus((Collection) images, (Iterable) videos), new a0.i_2(17));
				} else {
					int unused = db.b_2.a;
					list = MediaHelper.queryMediaList(context, media.MediaType.VIDEO);
				}
			} else {
				int unused = db.b_2.a;
				list = MediaHelper.queryMediaList(context, media.MediaType.IMAGE);
			}

			// Group the media items by album name
			LinkedHashMap grouped = new LinkedHashMap<>();
			// The LinkedHashMap keeps each album's items in the order the list gave them, and a
			// bucket is created only when its first item is added, so no bucket is ever empty.
			for (Object item : (Iterable) list) {
				String albumName = ((cb.d_2) item).a();
				Object bucket = grouped.get(albumName);
				if (bucket == null) {
					bucket = new ArrayList<>();
					grouped.put(albumName, bucket);
				}

				((List) bucket).add(item);
			}

			// Album names are ordered by the k0.b_2 comparator. Names it treats as equal collapse
			// into one entry, and the bucket put later replaces the earlier one.
			TreeMap sorted = new TreeMap<>(new k0.b_2(4));
			sorted.putAll(grouped);
			ArrayList albums = new ArrayList<>(sorted.size());
			for (Map.Entry entry : (Set<Map.Entry>) sorted.entrySet()) {
				int unused = db.b_2.a;
				String key = (String) entry.getKey();
				// get(0) cannot fail because every bucket holds at least one item, so each album's
				// cover is its first item's uri.
				Uri coverUri = ((cb.d_2) ((List) entry.getValue()).get(0)).c();
				List value = (List) entry.getValue();
				albums.add(new cb.a_2(key, coverUri, value));
			}

			List albumList = CollectionsKt.toMutableList(albums);
			String allAlbumName = context.getString(R.string.ted_image_picker_album_all);
			Intrinsics.checkNotNullExpressionValue(allAlbumName, "context.getString(R.stri\u2026d_image_picker_album_all)");
			// With no media, the all-items album still appears, with an empty list and Uri.EMPTY
			// as its cover.
			cb.d_2 firstItem = (cb.d_2) (!list.isEmpty() ? list.get(0) : null);
			Uri firstUri;
			if (firstItem == null || (firstUri = firstItem.c()) == null) {
				firstUri = Uri.EMPTY;
			}
			Intrinsics.checkNotNullExpressionValue(firstUri, "firstOrNull()?.uri ?: Uri.EMPTY");
			// The sorted albums are appended after the all-items album passed to l0_2.t, so the
			// all-items album comes first.
			List result = l0_2.t(new cb.a_2[]{new cb.a_2(allAlbumName, firstUri, list)});
			result.addAll((Collection) albumList);
			emitter.c(result);
		} catch (Exception exception) {
			// Any exception during the query or grouping goes to the emitter as an error instead
			// of escaping the call.
			emitter.a(exception);
		}
	}

	@Override
	public final void onNativeAdLoaded(NativeAd adContainer) {
		NativeAd appTheme = adContainer;
		app.helper.NativeAdHelper adLoader = (app.helper.NativeAdHelper) this.owner;
		ViewGroup container = (FrameLayout) this.payload;
		// An ad that is already shown is destroyed before the new one replaces it, so the helper
		// holds only one.
		NativeAd currentItem = adLoader.shownAd;
		if (currentItem != null) {
			NativeAd previousAd = currentItem;
			try {
				if (false) {
					throw (RemoteException) null;
				}

				previousAd.destroy();
			} catch (RemoteException remoteException) {
				h0_2.h("", remoteException);
			}
		}

		// The new ad is stored before binding, so the next load destroys it even if binding below
		// throws.
		adLoader.shownAd = adContainer;
		LayoutInflater inflater = LayoutInflater.from((Context) adLoader.context);
		String advertiser = null;
		NativeAdView nativeAdView = (NativeAdView) inflater.inflate(R.layout.admob_native_advance, null);
		nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
		nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
		nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
		nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
		nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
		nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
		nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
		nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
		nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
		View headlineView = nativeAdView.getHeadlineView();
		// These requireNonNull checks throw NullPointerException when the inflated layout lacks
		// the view that was registered.
		Objects.requireNonNull(headlineView);
		TextView headlineText = (TextView) headlineView;

		String headline;
		try {
			if (false) {
				throw (RemoteException) null;
			}

			headline = appTheme.getHeadline();
		} catch (RemoteException remoteException) {
			h0_2.h("", remoteException);
			headline = null;
		}

		headlineText.setText(headline);
		MediaView mediaView = nativeAdView.getMediaView();
		Objects.requireNonNull(mediaView);

		MediaContent mediaContent;
		try {
			if (false) {
				throw (RemoteException) null;
			}

			if (appTheme.getMediaContent() != null) {
				mediaContent = appTheme.getMediaContent();
			} else {
				mediaContent = null;
			}
		} catch (RemoteException remoteException) {
			h0_2.h("", remoteException);
			mediaContent = null;
		}

		// An ad without media content makes this throw, so binding requires media content.
		Objects.requireNonNull(mediaContent);
		mediaView.setMediaContent(mediaContent);

		String body;
		try {
			if (false) {
				throw (RemoteException) null;
			}

			body = appTheme.getBody();
		} catch (RemoteException remoteException) {
			h0_2.h("", remoteException);
			body = null;
		}

		// Each optional text asset follows one pattern: if missing, its view becomes INVISIBLE (4)
		// and keeps its space; if present, the view becomes VISIBLE (0) and the asset is read
		// again to fill it.
		if (body == null) {
			View bodyView = nativeAdView.getBodyView();
			Objects.requireNonNull(bodyView);
			bodyView.setVisibility(4);
		} else {
			View bodyView = nativeAdView.getBodyView();
			Objects.requireNonNull(bodyView);
			bodyView.setVisibility(0);
			TextView bodyText = (TextView) nativeAdView.getBodyView();

			String bodyValue;
			try {
				if (false) {
					throw (RemoteException) null;
				}

				bodyValue = appTheme.getBody();
			} catch (RemoteException remoteException) {
				h0_2.h("", remoteException);
				bodyValue = null;
			}

			bodyText.setText(bodyValue);
		}

		String callToAction;
		try {
			if (false) {
				throw (RemoteException) null;
			}

			callToAction = appTheme.getCallToAction();
		} catch (RemoteException remoteException) {
			h0_2.h("", remoteException);
			callToAction = null;
		}

		if (callToAction == null) {
			View callToActionView = nativeAdView.getCallToActionView();
			Objects.requireNonNull(callToActionView);
			callToActionView.setVisibility(4);
		} else {
			View callToActionView = nativeAdView.getCallToActionView();
			Objects.requireNonNull(callToActionView);
			callToActionView.setVisibility(0);
			TextView callToActionButton = (Button) nativeAdView.getCallToActionView();

			String callToActionValue;
			try {
				if (false) {
					throw (RemoteException) null;
				}

				callToActionValue = appTheme.getCallToAction();
			} catch (RemoteException remoteException) {
				h0_2.h("", remoteException);
				callToActionValue = null;
			}

			callToActionButton.setText(callToActionValue);
		}

		NativeAd.Image icon = adContainer.getIcon();
		// Unlike the text assets, a missing icon sets GONE (8), so its view takes no space.
		if (icon == null) {
			View iconView = nativeAdView.getIconView();
			Objects.requireNonNull(iconView);
			iconView.setVisibility(8);
		} else {
			View iconView = nativeAdView.getIconView();
			Objects.requireNonNull(iconView);
			((ImageView) iconView).setImageDrawable(icon.getDrawable());
			nativeAdView.getIconView().setVisibility(0);
		}

		String price;
		try {
			if (false) {
				throw (RemoteException) null;
			}

			price = appTheme.getPrice();
		} catch (RemoteException remoteException) {
			h0_2.h("", remoteException);
			price = null;
		}

		if (price == null) {
			View priceView = nativeAdView.getPriceView();
			Objects.requireNonNull(priceView);
			priceView.setVisibility(4);
		} else {
			View priceView = nativeAdView.getPriceView();
			Objects.requireNonNull(priceView);
			priceView.setVisibility(0);
			TextView priceText = (TextView) nativeAdView.getPriceView();

			String priceValue;
			try {
				if (false) {
					throw (RemoteException) null;
				}

				priceValue = appTheme.getPrice();
			} catch (RemoteException remoteException) {
				h0_2.h("", remoteException);
				priceValue = null;
			}

			priceText.setText(priceValue);
		}

		String store;
		try {
			if (false) {
				throw (RemoteException) null;
			}

			store = appTheme.getStore();
		} catch (RemoteException remoteException) {
			h0_2.h("", remoteException);
			store = null;
		}

		if (store == null) {
			View storeView = nativeAdView.getStoreView();
			Objects.requireNonNull(storeView);
			storeView.setVisibility(4);
		} else {
			View storeView = nativeAdView.getStoreView();
			Objects.requireNonNull(storeView);
			storeView.setVisibility(0);
			TextView storeText = (TextView) nativeAdView.getStoreView();

			String storeValue;
			try {
				if (false) {
					throw (RemoteException) null;
				}

				storeValue = appTheme.getStore();
			} catch (RemoteException remoteException) {
				h0_2.h("", remoteException);
				storeValue = null;
			}

			storeText.setText(storeValue);
		}

		Double rating;
		try {
			if (false) {
				throw (RemoteException) null;
			}

			double starRating = appTheme.getStarRating();
			// A star rating of exactly -1.0 is treated as absent, which hides the rating bar.
			if (starRating != -1.0) {
				rating = starRating;
			} else {
				rating = null;
			}
		} catch (RemoteException remoteException) {
			h0_2.h("", remoteException);
			rating = null;
		}

		if (rating == null) {
			View starRatingView = nativeAdView.getStarRatingView();
			Objects.requireNonNull(starRatingView);
			starRatingView.setVisibility(4);
		} else {
			View starRatingView = nativeAdView.getStarRatingView();
			Objects.requireNonNull(starRatingView);
			RatingBar ratingBar = (RatingBar) starRatingView;

			Double ratingValue;
			try {
				if (false) {
					throw (RemoteException) null;
				}

				double starRating = appTheme.getStarRating();
				if (starRating != -1.0) {
					ratingValue = starRating;
				} else {
					ratingValue = null;
				}
			} catch (RemoteException remoteException) {
				h0_2.h("", remoteException);
				ratingValue = null;
			}

			// The rating is read a second time, and that value fills the bar. If this second read
			// comes back absent, floatValue throws NullPointerException.
			ratingBar.setRating(ratingValue.floatValue());
			nativeAdView.getStarRatingView().setVisibility(0);
		}

		String advertiserName;
		try {
			if (false) {
				throw (RemoteException) null;
			}

			advertiserName = appTheme.getAdvertiser();
		} catch (RemoteException remoteException) {
			h0_2.h("", remoteException);
			advertiserName = null;
		}

		if (advertiserName == null) {
			View advertiserView = nativeAdView.getAdvertiserView();
			Objects.requireNonNull(advertiserView);
			advertiserView.setVisibility(4);
		} else {
			View advertiserView = nativeAdView.getAdvertiserView();
			Objects.requireNonNull(advertiserView);
			TextView advertiserText = (TextView) advertiserView;

			try {
				if (false) {
					throw (RemoteException) null;
				}

				advertiser = appTheme.getAdvertiser();
			} catch (RemoteException remoteException) {
				h0_2.h("", remoteException);
			}

			advertiserText.setText(advertiser);
			nativeAdView.getAdvertiserView().setVisibility(0);
		}

		// The ad is attached only after every asset view has been registered and filled.
		nativeAdView.setNativeAd(adContainer);
		// A null screen throws here, before the container is changed, so the old content stays in
		// place.
		kotlin.jvm.internal.Intrinsics.checkNotNull(adLoader.screen);
		// The container's children are cleared first, so it holds only the new ad view.
		container.removeAllViews();
		container.addView(nativeAdView);
	}

	@Override
	public final void onConsentInfoUpdateSuccess() {
		Activity activity = (Activity) this.owner;
		n_2 consentManager = (n_2) this.payload;
		// Once consent info has been updated, the form is loaded and shown only if required. The
		// fa.q_2 callback, built with the consent manager, receives the outcome.
		com.google.android.ump.UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new fa.q_2(1, consentManager));
	}

	@Override
	public final void d(q9.c_2 event) {
		q9.a_2 firstHandler = (q9.a_2) this.owner;
		q9.a_2 secondHandler = (q9.a_2) this.payload;
		// The event goes to owner first and then to payload. If owner throws, payload never sees
		// the event.
		firstHandler.d(event);
		secondHandler.d(event);
	}

	@Override
	public final Object e() {
		int kind = this.kind;
		Object payload = this.payload;
		Object owner = this.owner;
		switch (kind) {
			case 1: {
				f5.j_2 uploader = (f5.j_2) owner;
				Iterable ids = (Iterable) payload;
				l_2 store = (l_2) uploader.c;
				store.getClass();
				// An empty id collection runs no statement at all.
				if (ids.iterator().hasNext()) {
					String statement = "DELETE FROM events WHERE _id in " + l_2.l(ids);
					store.a().compileStatement(statement).execute();
				}
				return null;
			}
			default: {
				// Each entry is recorded with the INVALID_PAYLOD reason. For example, {"a" -> 3}
				// records one f5.i_2 with count 3 and key "a".
				f5.j_2 uploader = (f5.j_2) owner;
				Map counts = (Map) payload;
				uploader.getClass();
				for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
					// Values must be Integer; any other type throws ClassCastException and a null
					// value throws NullPointerException.
					long count = ((Integer) entry.getValue()).intValue();
					c5.c_2 reason = c5.c_2.INVALID_PAYLOD;
					String key = (String) entry.getKey();
					l_2 store = (l_2) uploader.i;
					store.getClass();
					store.e(new f5.i_2(count, key, reason));
				}
				return null;
			}
		}
	}

	@Override
	public final void f(Object result) {
		ya.d_2 target = (ya.d_2) this.owner;
		Context context = (Context) this.payload;
		ba.c_2 permissionResult = (ba.c_2) result;
		Intrinsics.checkNotNullParameter(target, "this$0");
		Intrinsics.checkNotNullParameter(context, "$context");
		// The picker opens only when the permission result's a flag is true; otherwise nothing
		// happens.
		if (permissionResult.a) {
			int resultCode = TedImagePickerActivity.Z;
			Intent intent = new Intent(context, TedImagePickerActivity.class);
			// The picker receives the target builder through EXTRA_BUILDER. The ya.c_2 handlers
			// for kinds 1 and 2 get the success and error outcomes of the single.
			intent.putExtra("EXTRA_BUILDER", target);
			t_2 single = new h8.e_2(context, 14).o(intent);
			ya.c_2 onSuccess = new ya.c_2(target, 1);
			ya.c_2 onError = new ya.c_2(target, 2);
			single.w(new nb.b_2(onSuccess, onError));
		}
	}

	public final void scanMediaFile(ob.a_2 callback) {
		Context context = (Context) this.owner;
		String[] paths = new String[1];
		Uri uri = (Uri) this.payload;
		Intrinsics.checkNotNullParameter(context, "$context");
		Intrinsics.checkNotNullParameter(uri, "$uri");
		// A single path, taken from the uri, is scanned. The callback is handed to db.c_2, which
		// receives the scan completion.
		paths[0] = uri.getPath();
		MediaScannerConnection.scanFile(context, paths, null, new db.c_2(callback));
	}

	@Override
	public final Object then(Task result) {
		switch (this.kind) {
			case 5: {
				Context context = (Context) this.owner;
				Intent intent = (Intent) this.payload;
				// Only when l0_2.p() is true and the task's Integer result equals 402 is a new
				// task started from h_2.a and continued. Any other result returns the incoming
				// task unchanged, and a non-Integer result throws.
				Object lock = h_2.c;
				return l0_2.p() && ((Integer) result.getResult()).intValue() == 402
						? h_2.a(context, intent).continueWith(new m.a_2(15), new n0.h_2(29)) : result;
			}
			case 6: {
				s_2 deduplicator = (s_2) this.owner;
				String id = (String) this.payload;
				// Removal from b happens under the deduplicator's monitor, so the same id can be
				// tracked again afterwards. The task itself is passed through.
				synchronized (deduplicator) {
					deduplicator.b.remove(id);
					return result;
				}
			}
			default:
				// The fetch outcome is recorded and the task is returned as is, so the chain sees
				// the same result.
				this.handleFetchResult(result);
				return result;
		}
	}
}
