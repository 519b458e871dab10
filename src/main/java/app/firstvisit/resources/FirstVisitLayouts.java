/*
 * Layout identifiers for the first-visit flow, as named, each a non-final static int sharing the
 * 0x7f0d upper half.
 */
package app.firstvisit.resources;

public final class FirstVisitLayouts
{
	public static int firstvisit_toolbar = 0x7f0d004e;
	public static int fragment_summary = 0x7f0d005a;
	public static int component_info_section = 0x7f0d0032;
	public static int fragment_where = 0x7f0d005b;
	public static int activity_first_visit = 0x7f0d001d;
	public static int component_new_info_section = 0x7f0d0035;
	/**
	 * This is a layout value, 0x7f0d007b, and is separate from first_visit_menu 0x7f0f0000 in
	 * FirstVisitMenus.
	 */
	public static int menu_first_visit = 0x7f0d007b;
	public static int fragment_skills = 0x7f0d0059;
	public static int fragment_obligatory_what = 0x7f0d0055;
	public static int component_counter_section = 0x7f0d002f;
	public static int fragment_job_alert = 0x7f0d0051;
	public static int fragment_introduction = 0x7f0d0050;
	public static int item_what_chip_skill = 0x7f0d0063;
	public static int item_what_chip_closable = 0x7f0d0062;
}
