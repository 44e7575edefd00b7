package cn.dravalia;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;

class StartTest extends AppTestBase {

    @Test
    void startsAndAnswersLogOutWithoutMember() throws Exception {
        mvc.perform(post("/adminservice/logOut").content("{}"))
                .andExpect(jsonPath("$.code").value("001"));
    }
}
