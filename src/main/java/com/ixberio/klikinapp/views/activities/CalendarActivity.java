/*
 * Lets the user pick one date between a start and an end date, with listed exception days blocked
 * and days decorated from slot data, and hands the picked date back as an activity result.
 * newIntent packs the inputs into extras: lists as Gson JSON and dates as serializable values.
 * onCreate unpacks them before passing control to the base activity, and initUi sets up the picker
 * from those fields. The done menu action returns the selection with RESULT_OK, while home just
 * finishes.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.SlotDTO;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.views.adapters.CustomDayViewAdapter;
import com.ixberio.klikinapp.views.custom.CustomDayDecorator;
import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarActivity extends BaseActivity implements CalendarPickerView.OnDateSelectedListener {

	public static final String SELECTED_DATE_EXTRA = "com.ixberio.args.selected_date";
	private static final String EXCEPTION_EXTRA = "extras.exception";
	private static final String INIT_DATE_EXTRA = "extras.init_date";
	private static final String END_DATE_EXTRA = "extras.end_date";
	private static final String SLOTS_EXTRA = "extras.slot";

	@BindView(R.id.calendar)
	CalendarPickerView mCalendar;

	private List<Date> mExceptionDates;
	private List<SlotDTO> mSlots;
	private Date mSelectedDate;
	private Date mInitDate;
	private Date mEndDate;

	public static Intent newIntent(Context context, List<Date> exceptions,
	                               Date selected, Date initDate, Date endDate) {
		Intent intent = new Intent(context, CalendarActivity.class);
		// The exception list travels as a JSON string and is read back in onCreate with a
		// TypeToken for ArrayList<Date>; selected may be null, since initUi replaces a null with
		// the start date.
		intent.putExtra(EXCEPTION_EXTRA, new Gson().toJson(exceptions));
		intent.putExtra(SELECTED_DATE_EXTRA, selected);
		intent.putExtra(INIT_DATE_EXTRA, initDate);
		intent.putExtra(END_DATE_EXTRA, endDate);
		return intent;
	}

	/**
	 * Slot data is only added by this overload; with the shorter one the slots extra is absent and
	 * mSlots is read back as null.
	 */
	public static Intent newIntent(Context context, List<Date> exceptions,
	                               Date selected, Date initDate, Date endDate, List<SlotDTO> slots) {
		Intent intent = newIntent(context, exceptions, selected, initDate, endDate);
		intent.putExtra(SLOTS_EXTRA, new Gson().toJson(slots));
		return intent;
	}

	@Override Presenter getPresenter() {
		return null;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		mExceptionDates = new Gson().fromJson(getIntent().getStringExtra(EXCEPTION_EXTRA),
				new TypeToken<ArrayList<Date>>() {
				}.getType());

		mInitDate = (Date) getIntent().getSerializableExtra(INIT_DATE_EXTRA);
		mEndDate = (Date) getIntent().getSerializableExtra(END_DATE_EXTRA);

		mSlots = new Gson().fromJson(getIntent().getStringExtra(SLOTS_EXTRA),
				new TypeToken<ArrayList<SlotDTO>>() {
				}.getType());

		// Equal start and end would give an empty range, so the end is moved one minute later; for
		// example, both at 10:00 gives an end of 10:01.
		if (mInitDate.getTime() == mEndDate.getTime()) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(mEndDate);
			cal.add(Calendar.MINUTE, 1);
			mEndDate = cal.getTime();
		}

		// Fields are filled before super.onCreate runs, so any UI setup started from there already
		// sees them.
		super.onCreate(savedInstanceState);
	}

	@Override void initInjector() {
		// Non needed for this activity
	}

	@Override void initPresenter() {
		// Non needed for this activity
	}

	@Override void initUi() {
		setContentView(R.layout.activity_calendar);
		ButterKnife.bind(this);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Despite its name, this holds the end date plus one day, so the end date itself falls
		// inside the picker's upper bound, which is exclusive.
		Calendar nextYear = Calendar.getInstance();
		nextYear.setTime(mEndDate);
		nextYear.add(Calendar.DATE, 1);

		mCalendar.setCustomDayView(new CustomDayViewAdapter());
		mCalendar.setDateSelectableFilter(this::isSelectable);
		mCalendar.setOnInvalidDateSelectedListener(date -> Toast.makeText(this,
				getString(R.string.unselectable_date), Toast.LENGTH_SHORT).show());

		List<CalendarCellDecorator> decorators = new ArrayList<>();
		decorators.add(new CustomDayDecorator(mSlots));
		mCalendar.setDecorators(decorators);

		// If init rejects the range, one more day is added and init is retried once; a second
		// failure propagates.
		try {
			mCalendar.init(mInitDate, nextYear.getTime());
		} catch (Exception e) {
			nextYear.add(Calendar.DATE, 1);
			mCalendar.init(mInitDate, nextYear.getTime());
		}
		mSelectedDate = (Date) getIntent().getSerializableExtra(SELECTED_DATE_EXTRA);

		// A missing selection, or one before the start date, falls back to the start date.
		if (mSelectedDate == null || mSelectedDate.getTime() < mInitDate.getTime()) {
			mSelectedDate = mInitDate;
		}
		mCalendar.selectDate(mSelectedDate);
	}

	/**
	 * Blocks a date when it shares year and day-of-year with any exception, compared in the
	 * default time zone, so times of day are ignored. A date that passes is also stored as the
	 * current selection.
	 */
	private boolean isSelectable(Date date) {
		Calendar selectedDate = Calendar.getInstance();
		selectedDate.setTime(date);

		for (Date excluded : mExceptionDates) {
			Calendar exception = Calendar.getInstance();
			exception.setTime(excluded);

			if (exception.get(Calendar.YEAR) == selectedDate.get(Calendar.YEAR) &&
					exception.get(Calendar.DAY_OF_YEAR) == selectedDate.get(Calendar.DAY_OF_YEAR)) {
				return false;
			}
		}
		mSelectedDate = date;
		return true;
	}

	/**
	 * Keeps the last tapped date for the done action.
	 */
	@Override public void onDateSelected(Date date) {
		mSelectedDate = date;
	}

	@Override public void onDateUnselected(Date date) {
		// Nothing to do here
	}

	/**
	 * The two checks run independently, and every item is reported as handled. Home finishes
	 * without setting a result.
	 */
	@Override public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}

		if (item.getItemId() == R.id.action_done) {
			Intent intent = new Intent();
			// Holds either the last passing or tapped date, or the fallback set in initUi.
			intent.putExtra(SELECTED_DATE_EXTRA, mSelectedDate);
			setResult(RESULT_OK, intent);
			finish();
		}
		return true;
	}

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_done, menu);
		return true;
	}
}
