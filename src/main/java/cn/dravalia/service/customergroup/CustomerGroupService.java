/*
 * Interface for customer group operations: deleting, inserting and updating by primary key, each
 * reported as a boolean. It also looks up one group by group number with an optional customer
 * number, and lists groups by customer, or by customer and group name, as maps.
 */
package cn.dravalia.service.customergroup;

import cn.dravalia.model.CustomerGroupInfoDomian;

import java.util.HashMap;
import java.util.List;

public interface CustomerGroupService {
    /***
     * 删除组
     */
    boolean deleteByPrimaryKey(String customergroupnum);

    /***
     * 新增用户组 
     */
    boolean insert(CustomerGroupInfoDomian record);

    /***
     * 新增用户组 部分字段
     */
    boolean insertSelective(CustomerGroupInfoDomian record);

    /***
     * 部分字段更新
     */
    boolean updateByPrimaryKeySelective(CustomerGroupInfoDomian record);

    /***
     * 全部字段更新
     */
    boolean updateByPrimaryKey(CustomerGroupInfoDomian record);

    /***
     * 根据组编号查询用户组
     * @param customergroupnum
     * @return
     */
    CustomerGroupInfoDomian selectByPrimaryKey(String customergroupnum,String customernum);
    
    /***
     * 根据用户查询组
     * @param customernum
     * @return
     */
    List<HashMap<String,Object>> selectCustomerGroupListByCustomerNum(String customernum);

    /***
     * 根据用户和组名查询组
     * @param customernum
     * @return
     */
    List<HashMap<String,Object>> selectCustomerGroupListByGroupName(String customernum,String customergroupname);

    
}
