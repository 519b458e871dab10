package radius;

import com.stepstone.base.domain.model.SearchCriteriaModel;

/** Maps the configured radius values to slider positions and reads/writes a search's radius. */
public interface RadiusComponentPresenter {

    int getMaxIndex();

    void bindItem(SearchCriteriaModel criteria);

    int getRadiusValue(int position);

    int getDefaultIndex();

    void updateItem(SearchCriteriaModel criteria, int selectedRadiusIndex);
}
