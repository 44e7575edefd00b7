package cn.dravalia.dao;

import cn.dravalia.dto.AttAchDto;
import cn.dravalia.model.AttAchDomain;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 附件Dao
 *
 */
@Mapper
public interface AttAchDao {

    /**
     * 添加附件
     *
     * @param attAch 附件信息
     * @return 是否添加成功
     */
    int addAttAch(AttAchDomain attAch);

    /**
     * 批量添加附件信息
     *
     * @param attAchs 附件信息
     * @return 返回是否添加成功
     */
    int batchAddAttAch(List<AttAchDomain> attAchs);

    /**
     * 删除
     *
     * @param id 附件id
     * @return 受影响行数
     */
    int deleteAttAch(int id);

    /**
     * 修改
     *
     * @param attAch 附件信息
     * @return 受影响行数
     */
    int updateAttAch(AttAchDomain attAch);

    /**
     * 根据id查询
     *
     * @param id 附件id
     * @return 返回附件信息
     */
    AttAchDto getAttAchById(@Param("id") int id);

    /**
     * 查询所有附件
     *
     * @return 所有附件
     */
    List<AttAchDto> getAtts();

    /**
     * 查询附件数量
     *
     * @return 返回附件数量
     */
    Long getAttsCount();
}
