/*
 * Shows a response screen for a notification button, so the user can answer with text, an image,
 * or both, and sends the answer as an event. onCreate picks a layout and looks up the tapped
 * button from the "NotificationButtonID" extra. For image actions it asks for storage permission
 * before showing the gallery and camera buttons. Picked or captured images arrive in
 * onActivityResult, are loaded and rotated using EXIF or MediaStore orientation, and are kept in
 * the bitmap field. The validation menu item then builds a ResponseEvent from the text field and
 * that bitmap, while back and home send a cancel event.
 */
package com.melvarel.sdk;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drew.imaging.ImageMetadataReader;
import com.drew.metadata.Metadata;
import com.drew.metadata.exif.ExifIFD0Directory;

import java.io.InputStream;
import java.util.Hashtable;

public class SMResponseActivity extends BaseResponseActivity
{

	/**
	 * The button matched in onCreate. It stays null when there is no message or no match, and then
	 * validation and cancel send nothing.
	 */
	ResponseButton responseButton;

	/**
	 * Content URI the camera writes into. It is set just before the camera intent starts and read
	 * again in onActivityResult for CAMERA_WITH_URI_REQUEST_ID.
	 */
	Uri imageUri;

	/**
	 * The chosen image, null until a result arrives. Whether it is set decides which ResponseEvent
	 * is built on validation.
	 */
	Bitmap bitmap;

	BitmapEncoder createBitmapEncoder()
	{
		return new BitmapEncoder();
	}

	Matrix createMatrix()
	{
		return new Matrix();
	}

	/**
	 * Inserts an empty MediaStore image row to give the camera a destination. The insert can
	 * return null, and the camera click handler checks for that.
	 */
	Uri createImageUri()
	{
		ContentValues contentValues = new ContentValues(1);
		contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
		return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
	}

	PermissionHelper createPermissionHelper()
	{
		return new PermissionHelper(this);
	}

	EventSender createEventSender()
	{
		return new EventSender(this);
	}

	void callSuperInitLayout(Bundle bundle, int layout)
	{
		super.initLayout(bundle, layout);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
        int layout;
        try
        {
            // Probes for the AndroidX CoordinatorLayout class. If it cannot be loaded, the old
            // layout is used instead.
            Class.forName("androidx.coordinatorlayout.widget.CoordinatorLayout");
            layout = R.layout.activity_response;
        }
        catch(Exception e)
        {
            layout = R.layout.activity_response_old;
        }

        callSuperInitLayout(savedInstanceState, layout);

		// The tapped button is searched for in message.buttons first. Only if that fails and the
		// message is a ButtonNotification are its notificationButtons searched.
		String buttonId = getIntent().getStringExtra("NotificationButtonID");
		if (message != null)
		{
			responseButton = findButton(buttonId, message.buttons);
			if (responseButton == null && message instanceof ButtonNotification)
			{
				responseButton = findButton(buttonId, ((ButtonNotification) message).notificationButtons);
			}

			// Only image and image-plus-text actions keep the picture section. Every other case,
			// including no matching button, hides it.
			if (responseButton != null && (responseButton.action == RESPONSE_IMAGE_ACTION || responseButton.action == RESPONSE_IMAGE_TEXT_ACTION))
			{
				if (responseButton.action == RESPONSE_IMAGE_ACTION)
				{
					// A pure image response keeps the keyboard hidden because its text section is
					// removed below.
					getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
				}
				PermissionHelper permissionHelper = createPermissionHelper();
				// If requestPermission returns true, the buttons are set up at once. Otherwise
				// setup waits for onRequestPermissionsResult, which checks the same request code
				// taken from resources.
				if (permissionHelper.requestPermission(findViewById(R.id.pictureResponse), R.string.sm_permission_explanation_write_external_storage, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, getResources().getInteger(R.integer.sm_permission_request_write_external_storage)))
				{
					setupImageButtons();
				}
				if (responseButton.action == RESPONSE_IMAGE_ACTION)
				{
					((LinearLayout) findViewById(R.id.textResponse)).setVisibility(View.GONE);
				}
			}
			else
			{
				((LinearLayout) findViewById(R.id.pictureResponse)).setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		// Only the first grant is checked because one permission is requested. An empty result
		// array leaves the picker buttons hidden.
		if (requestCode == getResources().getInteger(R.integer.sm_permission_request_write_external_storage) && grantResults.length > 0)
		{
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
			{
				setupImageButtons();
			}
		}
	}

	void setupImageButtons()
	{
		// Hides the no-permission notice and shows both picker buttons tinted with iconColor.
		findViewById(R.id.sm_no_permission).setVisibility(View.GONE);
		ImageButton fromGallery = (ImageButton) findViewById(R.id.takePictureFromGallery);
		fromGallery.setVisibility(View.VISIBLE);
		fromGallery.setColorFilter(iconColor);
		fromGallery.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(pickPhoto, GALLERY_REQUEST_ID);
			}
		});
		ImageButton fromCamera = (ImageButton) findViewById(R.id.takePictureFromCamera);
		fromCamera.setVisibility(View.VISIBLE);
		fromCamera.setColorFilter(iconColor);
		fromCamera.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// The camera intent is sent only if some app can handle it; otherwise the tap does
				// nothing.
				if (takePictureIntent.resolveActivity(getPackageManager()) != null)
				{
					takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
					// If the MediaStore insert succeeds, the camera writes the full image to
					// imageUri. If it returns null, the image is expected in the "data" extra,
					// handled under DEFAULT_CAMERA_REQUEST_ID.
					imageUri = createImageUri();
					if (imageUri != null)
					{
						takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
						startActivityForResult(takePictureIntent, CAMERA_WITH_URI_REQUEST_ID);
					}
					else
					{
						startActivityForResult(takePictureIntent, DEFAULT_CAMERA_REQUEST_ID);
					}
				}
			}
		});
	}

	@Override
	public void onBackPressed()
	{
		// The cancel event is sent before the base back handling finishes the activity.
		sendCancelEvent();
		finishWithBackPress();
	}

	void sendCancelEvent()
	{
		// If either the button or the message is missing, only an error is logged and no event is
		// sent.
		if (responseButton != null && message != null)
		{
			Event buttonClicked = createEvent(responseButton.id, message.id, message.logicalType, message.data, responseButton.data);
			EventSender eventSender = createEventSender();
			eventSender.sendEvent(buttonClicked);
			Logger.logDebug("SM_SDK", getString(R.string.sm_event_sent_cancel));
		}
		else Logger.logError("SM_SDK", getString(R.string.sm_impossible_case));
	}

	void finishWithBackPress()
	{
		super.onBackPressed();
	}

	/**
	 * Linear search that returns the first button whose id equals id. The loop stops as soon as
	 * one is found, and a null array or no match returns null.
	 */
	ResponseButton findButton(String id, ResponseButton[] array)
	{
		ResponseButton value = null;
		if (array != null)
		{
			for (int i = 0; value == null && i < array.length; i++)
			{
				if (array[i].id.equals(id))
				{
					value = array[i];
				}
			}
		}
		return value;
	}

	Event createEvent(String id, String messageId, NotificationMessage.LogicalType logicalType, Hashtable<String, String> data, Hashtable<String, String> customData)
	{
		return new Event(id, messageId, logicalType, data, customData);
	}

	/**
	 * Maps the EXIF orientation tag to degrees: the rotate tags give 90, 180 or 270, and normal
	 * gives 0. Other tag values such as flipped orientations, a missing tag or a read failure all
	 * leave -1, which loadBitmap treats as unknown.
	 */
	int readExifOrientation(InputStream inputStream)
	{
		int orientation = -1;
		try
		{
			ExifIFD0Directory exifIFD0Directory = readExifDirectory(inputStream);

			if (exifIFD0Directory != null && exifIFD0Directory.containsTag(ExifIFD0Directory.TAG_ORIENTATION))
			{
				int value = exifIFD0Directory.getInt(ExifIFD0Directory.TAG_ORIENTATION);

				switch (value)
				{
					case ExifInterface.ORIENTATION_ROTATE_90:
						orientation = 90;
						break;
					case ExifInterface.ORIENTATION_ROTATE_180:
						orientation = 180;
						break;
					case ExifInterface.ORIENTATION_ROTATE_270:
						orientation = 270;
						break;
					case ExifInterface.ORIENTATION_NORMAL:
						orientation = 0;
						break;
				}
			}
		}
		catch (Exception e)
		{
			Logger.logError("SM_SDK", getString(R.string.sm_error_get_exif), e);
		}
		return orientation;
	}

	/**
	 * Reads the MediaStore orientation column. Only a result with exactly one row is used,
	 * anything else returns -1, and the cursor is closed in both branches.
	 */
	int readMediaOrientation(Uri imageLink)
	{
		int orientation = -1;
		Cursor cursor = getContentResolver().query(imageLink,
				new String[] { MediaStore.Images.ImageColumns.ORIENTATION }, null, null, null);

		if (cursor != null && cursor.getCount() == 1)
		{
            cursor.moveToFirst();
			orientation = cursor.getInt(0);
			cursor.close();
		}
		else if (cursor != null)
		{
			cursor.close();
		}
		return orientation;
	}

	/**
	 * Loads the bitmap, then looks for a rotation angle: EXIF from a separate stream first, then
	 * the MediaStore column. For example, an EXIF rotate-90 tag gives 90, and a 4000x3000 image
	 * becomes 3000x4000 after rotation.
	 */
	Bitmap loadBitmap(Uri imageLink)
	{
		Bitmap value = null;
		ContentResolver contentResolver = getContentResolver();
		try
		{
			// If loading fails, the error is logged and value stays null, so no rotation happens
			// and the caller gets null.
			value = loadMediaBitmap(contentResolver, imageLink);
		}
		catch (Exception e)
		{
			Logger.logError("SM_SDK", getString(R.string.sm_error_get_bitmap), e);
		}
		InputStream inputStream = null;
		try
		{
			// A second stream is opened only to read metadata and is closed right after the EXIF
			// read.
			inputStream = contentResolver.openInputStream(imageLink);
		}
		catch (Exception e)
		{
			Logger.logError("SM_SDK", getString(R.string.sm_error_get_stream), e);
		}

		int orientationValue = -1;
		if (inputStream != null)
		{
			orientationValue = readExifOrientation(inputStream);
			try
			{
				inputStream.close();
			}
			catch (Exception e)
			{
				Logger.logError("SM_SDK", getString(R.string.sm_error_get_stream), e);
			}
		}
		// -1 means EXIF gave no usable angle, so the MediaStore column is tried. An EXIF result of
		// 0 is kept and skips this query.
		if (orientationValue == -1)
		{
			orientationValue = readMediaOrientation(imageLink);
		}
		// Rotation runs only for a known, non-zero angle and when a bitmap was loaded.
		if (orientationValue != -1 && orientationValue != 0 && value != null)
		{
			Matrix matrix = createMatrix();
			matrix.postRotate(orientationValue);
			// Rotates the whole source area through the matrix, with filtering, into a new bitmap.
			value = cropBitmap(value, 0, 0, value.getWidth(), value.getHeight(), matrix, true);
		}
		return value;
	}

	/**
	 * Returns the first EXIF IFD0 directory, or null when the metadata cannot be read (the error
	 * is logged) or has no such directory.
	 */
	ExifIFD0Directory readExifDirectory(InputStream inputStream) throws Exception
	{
		ExifIFD0Directory value = null;
		Metadata metadata = null;
		try
		{
			metadata = ImageMetadataReader.readMetadata(inputStream);
		}
		catch (Exception e)
		{
			Logger.logError("SM_SDK", getString(R.string.sm_error_get_exif), e);
		}
		if (metadata != null)
		{
			value = metadata.getFirstDirectoryOfType(ExifIFD0Directory.class);
		}
		return value;
	}

	Bitmap cropBitmap(Bitmap source, int x, int y, int width, int height, Matrix matrix, boolean filter)
	{
		return Bitmap.createBitmap(source, x, y, width, height, matrix, filter);
	}

	Bitmap loadMediaBitmap(ContentResolver contentResolver, Uri imageLink) throws Exception
	{
		return MediaStore.Images.Media.getBitmap(contentResolver, imageLink);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Keeps the menu in the base-class field and tints the validation icon with iconColor.
		if (menu != null)
		{
			getMenuInflater().inflate(R.menu.menu_response, menu);
			super.menu = menu;
			MenuItem save = super.menu.findItem(R.id.sm_action_response_validation);
			save.getIcon().setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem)
	{
		int id = menuItem.getItemId();

		// Home acts like back: it sends a cancel event and then finishes.
		if (id == android.R.id.home)
		{
			sendCancelEvent();
			finish();
			return true;
		}
		if (id == R.id.sm_action_response_validation)
		{
			if (responseButton != null && message != null)
			{
				// Stays null unless an event is sent, and decides below whether the activity
				// finishes.
				ResponseEvent buttonClicked = null;
				String text = ((TextView)findViewById(R.id.textField)).getText().toString();
				switch (responseButton.action)
				{
					case RESPONSE_TEXT_ACTION:
						// Empty text sends nothing, so the screen stays open for input.
						if (!TextUtils.isEmpty(text))
						{
							buttonClicked = new ResponseEvent(responseButton.id, message.id, message.logicalType, message.data, responseButton.data, text);
							// Text-only responses go through the base event overload
							createEventSender().sendEvent((BaseEvent) buttonClicked);
						}
					break;
					case RESPONSE_IMAGE_TEXT_ACTION:
						// Needs at least text or an image. Text alone is sent through the
						// BaseEvent overload, while an image is encoded and sent together with the
						// text, which may be empty.
						if (TextUtils.isEmpty(text) && this.bitmap==null)
							break;
						if (this.bitmap == null)
						{
							buttonClicked = new ResponseEvent(responseButton.id, message.id, message.logicalType, message.data, responseButton.data, text);
							createEventSender().sendEvent((BaseEvent) buttonClicked);
						}
						else
						{
							buttonClicked = new ResponseEvent(responseButton.id, message.id, message.logicalType,message.data, responseButton.data, createBitmapEncoder().encode(this.bitmap), text);
							createEventSender().sendEvent(buttonClicked);
						}
						break;
					case RESPONSE_IMAGE_ACTION:
						if (this.bitmap != null)
						{
							buttonClicked = new ResponseEvent(responseButton.id, message.id, message.logicalType,message.data, responseButton.data, createBitmapEncoder().encode(this.bitmap));
							createEventSender().sendEvent(buttonClicked);
						}
						break;
				}
				// Finishes only after an event was sent, so an incomplete answer keeps the screen
				// open.
				if (buttonClicked != null)
				{
					finish();
				}
			}
			// The validation item counts as handled even when nothing was sent.
			return true;
		}
		// All other items go to the base-class menu processing.
		processMenuItem(id);
		return handleOptionsItemSelected(menuItem);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only RESULT_OK results are processed, so a cancelled pick leaves bitmap unchanged.
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK)
		{
			try
			{
				ImageView imageView = (ImageView) findViewById(R.id.imgView);
				switch (requestCode)
				{
					case GALLERY_REQUEST_ID:
						// The gallery result's URI is loaded with orientation correction.
						Uri pickedImageUri = data.getData();
						bitmap = loadBitmap(pickedImageUri);
						break;
					case CAMERA_WITH_URI_REQUEST_ID:
						bitmap = loadBitmap(imageUri);
						break;
					case DEFAULT_CAMERA_REQUEST_ID:
						// Small image from the "data" extra, used without any rotation.
						Bundle extras = data.getExtras();
						if (extras != null)
						{
							bitmap = (Bitmap) extras.get("data");
						}
						break;
				}
				((ImageButton) findViewById(R.id.takePictureFromGallery)).setVisibility(View.GONE);
				((ImageButton) findViewById(R.id.takePictureFromCamera)).setVisibility(View.GONE);
				// The preview appears only when a bitmap was obtained, but the picker buttons were
				// hidden regardless. A failed load therefore leaves neither the preview nor the
				// buttons visible.
				if (bitmap != null)
				{
					imageView.setImageBitmap(bitmap);
					imageView.setVisibility(View.VISIBLE);
				}
			}
			catch (Exception e)
			{
				// Any exception, such as a null result intent, is logged and the screen is left as
				// it is.
				Logger.logError("SM_SDK", e.getMessage(), e);
			}
		}
	}

	/**
	 * Request codes passed to startActivityForResult and switched on in onActivityResult. They
	 * must stay distinct.
	 */
	private static final int GALLERY_REQUEST_ID = 1;
	private static final int CAMERA_WITH_URI_REQUEST_ID = 2;
	private static final int DEFAULT_CAMERA_REQUEST_ID = 3;

	// Values of ResponseButton.action
	private static final int RESPONSE_TEXT_ACTION = 8;
	private static final int RESPONSE_IMAGE_ACTION = 9;
	private static final int RESPONSE_IMAGE_TEXT_ACTION = 10;
}
