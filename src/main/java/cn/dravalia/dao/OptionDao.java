package cn.dravalia.dao;

import cn.dravalia.model.OptionsDomain;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * Options are addressed by name. The update reads the name from the option object itself to find
 * its row.
 */
@Mapper
public interface OptionDao {
    /**
     * 根据名字删除
     *
     * @param optionName 选项名字
     * @return 返回受影响行数
     */
    int deleteOptionByName(@Param("name") String optionName);

    /**
     * 根据名字更新
     *
     * @param option 选项
     * @return 返回受影响行数
     */
    int updateOptionByName(OptionsDomain option);

    /**
     * 根据名字查询
     *
     * @param name 选项名字
     * @return 返回选项
     */
    OptionsDomain getOptionByName(@Param("name") String name);

    /**
     * 查询所有的options
     *
     * @return 返回options
     */
    List<OptionsDomain> getOptions();

}
