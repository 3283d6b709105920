/*
 * Ties a Begin helper to an activity. initBegin builds it, sends a notice and registers a
 * listener; when the listener reports that an ad may be shown, it lays a bottom-centre button over
 * the activity's content that calls startShowApp on the same helper. exitBegin asks for
 * confirmation before finishing the activity.
 */
package com.raltetia.linkstones;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import org.json.xml.Begin;
import org.tool.ResourceUtil;

public class BeginContents {

	public static void initBegin(final Activity activity) {
        // Declared final so the click listener below can capture it, so the object that receives
        // the listener also serves the click.
        final Begin begin = new Begin(activity, 44);
		begin.sendNotice(activity, 1, 1);
		
		begin.setOnBeginListener(new Begin.OnBeginListener() {
			@Override
			public void BeginListener(int rank, boolean isShowAd) {
				// Only isShowAd decides whether the button appears; rank is not read. Each call
				// with true adds another button, since nothing checks for or removes an earlier
				// one.
				if (isShowAd) {
					Button btn = new Button(activity);
					btn.setText("精品软件推荐  ");
					btn.setBackgroundResource(ResourceUtil.getDrawableId(activity, "yx_check_btn"));
					btn.setTextSize(16);
					btn.setTextColor(0xFFFF6734);
					FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
					flp.topMargin = 0;
					flp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
					// addContentView adds the button on top of the views already set instead of
					// replacing them.
					activity.addContentView(btn, flp);

					btn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							begin.startShowApp(activity, true);
						}
					});
				}
			}
		});
	}

	public static void exitBegin(final Activity activity) {
		new AlertDialog.Builder(activity).setMessage("确定要退出游戏吗？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						System.gc();
						activity.finish();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).show();

	}
}
