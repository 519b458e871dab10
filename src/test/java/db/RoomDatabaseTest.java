package db;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import app.skills.cache.SCSkill;
import app.skills.cache.SCUserEvent;
import app.skills.cache.SCUserEventAttribute;
import app.skills.cache.SCUserEventEmbedded;
import com.stepstone.base.db.SCRoomDatabase;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job "Room user events and skills": a user event stored with its attributes is found by name with
 * them; clearing the skills deletes every synced one and tells how many.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomDatabaseTest {

    /** Koin is global to the process, and Robolectric creates the application anew for each test. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void userEventsAndSkillsRoundTrip() {
        SCRoomDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SCRoomDatabase.class)
                .allowMainThreadQueries().build();
        SCUserEvent saved = new SCUserEvent(new SCUserEventEmbedded(null, "listing_saved", 1000L),
                Arrays.asList(new SCUserEventAttribute(null, null, "listing", "42"), new SCUserEventAttribute(null, null, "source", "list")));
        database.getTertiaryDao().insert(saved).blockingGet();
        database.getTertiaryDao().insert(new SCUserEvent(new SCUserEventEmbedded(null, "other", 2000L), Arrays.asList())).blockingGet();

        List<SCUserEvent> found = database.getTertiaryDao().findByName("listing_saved").blockingGet();
        assertEquals(1, found.size());
        assertEquals("listing_saved", found.get(0).getUserEvent().getEventName());
        assertEquals(Arrays.asList("42", "list"), Arrays.asList(found.get(0).getAttributes().get(0).getAttributeValue(),
                found.get(0).getAttributes().get(1).getAttributeValue()));

        database.getPrimaryDao().syncApplications(Arrays.asList(new SCSkill(null, "s1", "Kotlin", false),
                new SCSkill(null, "s2", "Java", false))).blockingAwait();
        assertEquals(Integer.valueOf(2), database.getPrimaryDao().observeCount().blockingGet());
        assertEquals(Integer.valueOf(0), database.getPrimaryDao().observeCount().blockingGet());
        database.close();
    }
}
