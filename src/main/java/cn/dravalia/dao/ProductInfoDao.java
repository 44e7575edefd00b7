/*
 * MyBatis mapper for product rows: CRUD by string id, a map-filtered list query, and
 * selectProductOrderInfo, which returns a customer's product order rows as generic column-to-value
 * maps.
 */
package cn.dravalia.dao;

import cn.dravalia.model.ProductInfoDomain;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ProductInfoDao {
    int deleteByPrimaryKey(String id);

    int insert(ProductInfoDomain record);

    int insertSelective(ProductInfoDomain record);

    /**
     * Returns null when no row has that id.
     */
    ProductInfoDomain selectByPrimaryKey(String id);

    /**
     * The map's keys are the only values the statement can reference.
     */
    List<ProductInfoDomain> selectByCondition(HashMap<String, String> pramMp);

    int updateByPrimaryKeySelective(ProductInfoDomain record);

    int updateByPrimaryKey(ProductInfoDomain record);

    /***
     * @Description 获取用户设置的产品信息
     */
    List<HashMap<String, Object>> selectProductOrderInfo(String customernum);

}
