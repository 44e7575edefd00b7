/*
 * Declares operations on named options: delete or update one by name, save a map of name-value
 * pairs, and read one or all.
 */
package cn.dravalia.service.option;

import cn.dravalia.model.OptionsDomain;

import java.util.List;
import java.util.Map;

public interface OptionService {

    void deleteOptionByName(String name);

    void updateOptionByName(String key,String val);

    void saveOptions(Map<String, String> options);

    OptionsDomain getOptionByName(String optionName);

    List<OptionsDomain> getOptions();
}
